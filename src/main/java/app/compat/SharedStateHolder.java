/*
 * Observable states created with the STRUCTURAL policy: a per-instance flag starting at false, and
 * one shared default holding PackedSize(0).
 */
package app.compat;

public final class SharedStateHolder implements WindowInfoSource {
    public final runtime.ObservableState state = runtime.StateFactory.create(Boolean.FALSE, runtime.EqualityPolicies.STRUCTURAL);

    public static final runtime.ObservableState defaultState = runtime.StateFactory.create(new unit.PackedSize(0), runtime.EqualityPolicies.STRUCTURAL);
}

/*
 * A single shared instance, exposed as INSTANCE, that carries no members.
 */
package app.compat;

public final class StateDefaultsCompanion {
    public static final StateDefaultsCompanion INSTANCE = new StateDefaultsCompanion();
}

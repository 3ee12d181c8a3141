/*
 * Immutable pair of a LifecycleOwner and a StateRegistryOwner, both set once in the constructor.
 */
package app.compat;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBinding {
    public final LifecycleOwner owner;
    public final registry.StateRegistryOwner callbacks;

    public LifecycleBinding(LifecycleOwner owner, registry.StateRegistryOwner callbacks) {
        this.owner = owner;
        this.callbacks = callbacks;
    }
}

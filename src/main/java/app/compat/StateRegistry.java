/*
 * Keeps one static AtomicReference, created at class load and seeded with
 * DefaultInstance.instance, which callers can read or replace atomically.
 */
package app.compat;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateRegistry {

    public static final AtomicReference currentHolder;

    static {
        StateDefaultsCompanion defaults = StateDefaults.DEFAULTS;
        // Reading DEFAULTS first makes StateDefaults initialize before the reference is built.
        defaults.getClass();
        DefaultInstance instance = DefaultInstance.instance;
        currentHolder = new AtomicReference(instance);
    }
}

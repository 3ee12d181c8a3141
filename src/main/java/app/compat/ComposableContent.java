package app.compat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable body (composer, changed bits) that ComposableHolder wraps; it emits nothing.
 */
public final class ComposableContent implements Function2<Object, Object, Unit> {
    public static final ComposableContent INSTANCE = new ComposableContent();

    @Override
    public Unit invoke(Object composer, Object changed) {
        // Returns Unit without touching the composer, so invoking it emits nothing.
        return Unit.INSTANCE;
    }
}

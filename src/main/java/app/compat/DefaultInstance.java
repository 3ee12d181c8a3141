/*
 * Singleton implementation of StateDefaults with no members of its own; StateRegistry seeds its
 * reference with this instance.
 */
package app.compat;

public final class DefaultInstance implements StateDefaults {
    public static final DefaultInstance instance = new DefaultInstance();
}

/*
 * Interface whose only member is a DEFAULTS constant pointing at StateDefaultsCompanion.INSTANCE.
 */
package app.compat;

public interface StateDefaults {

    public static final StateDefaultsCompanion DEFAULTS = StateDefaultsCompanion.INSTANCE;
}

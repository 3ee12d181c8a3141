/*
 * Immutable pairing of a Tracker with one boolean flag fixed at construction.
 */
package app.tracking;

public final class ConfigFlag {
   public final boolean enabled;
   public final Tracker owner;

   public ConfigFlag(Tracker owner, boolean enabled) {
      this.owner = owner;
      this.enabled = enabled;
   }
}

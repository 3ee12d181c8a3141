/*
 * Runnable that records one partner parameter in the session settings' partners map, choosing the
 * group by kind. Both branches are identical apart from that group key, and both act only when
 * manager.config.enabled is false; otherwise the call does nothing.
 */
package app.tasks;

import J2.Logger;
import J7.SessionManager;
import J7.Settings;

import java.util.concurrent.ConcurrentHashMap;

/** Adds a partner parameter key/value pair under "fb" or "snap" after checking that the value is a SHA-256 hash. */
public final class PartnerSetter implements Runnable {
   public final TaskHost owner;
   public final String value;
   /**
    * 0 selects the "fb" group; every other value selects "snap".
    */
   public final int kind;
   public final String key;

   public PartnerSetter(TaskHost owner, String key, String value, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            SessionManager manager = SessionManager.getInstance(this.owner.context);
            // While config.enabled is true, nothing is stored and nothing is logged.
            if (!manager.config.enabled) {
               Settings settings = manager.prefs.settings;
               settings.getClass();
               String value = this.value;
               // A value rejected by Settings.isValidHash is not stored; only a warning is logged.
               if (Settings.isValidHash(value)) {
                  ConcurrentHashMap partners = settings.partners;
                  ConcurrentHashMap params = (ConcurrentHashMap) partners.get("fb");
                  // The group map is created on the first parameter for that partner, and a
                  // repeated key overwrites the earlier value.
                  if (params == null) {
                     params = new ConcurrentHashMap();
                     partners.put("fb", params);
                  }

                  params.put(this.key, value);
               } else {
                  Logger.warn("Invalid partner parameter passed. Value must be a SHA 256 hash.");
               }
            }
            return;
         }
         default: {
            SessionManager manager = SessionManager.getInstance(this.owner.context);
            if (!manager.config.enabled) {
               Settings settings = manager.prefs.settings;
               settings.getClass();
               String value = this.value;
               if (Settings.isValidHash(value)) {
                  ConcurrentHashMap partners = settings.partners;
                  ConcurrentHashMap params = (ConcurrentHashMap) partners.get("snap");
                  if (params == null) {
                     params = new ConcurrentHashMap();
                     partners.put("snap", params);
                  }

                  params.put(this.key, value);
               } else {
                  Logger.warn("Invalid partner parameter passed. Value must be a SHA 256 hash.");
               }
            }
            return;
         }
      }
   }
}

/*
 * Runnable that writes one string into the preferences' JSON object under a key chosen by kind: 0
 * for the campaign, and any other value for the partner.
 */
package app.tasks;

import H0.PrefHelper;
import J2.Logger;
import J7.SessionManager;

import org.json.JSONException;

/** Stores the pre-install campaign or partner in the preferences' JSON object. */
public final class PreinstallSetter implements Runnable {
   public final TaskHost owner;
   public final String value;
   public final int kind;

   public PreinstallSetter(TaskHost owner, String value, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.value = value;
   }

   @Override
   public final void run() {
      SessionManager manager;
      switch (this.kind) {
         case 0:
            manager = SessionManager.getInstance(this.owner.context);
            String campaign = this.value;
            PrefHelper prefs = manager.prefs;
            // getClass throws NullPointerException here if the preferences object is null, so
            // nothing is written.
            prefs.getClass();

            try {
               // putOpt skips the write when the value is null, leaving any earlier entry in
               // place; a JSONException is logged rather than rethrown, so run does not fail on
               // it.
               prefs.json.putOpt("preinstall_campaign", campaign);
            } catch (JSONException e) {
               Logger.error(e.getMessage());
            }
            return;
         default:
            manager = SessionManager.getInstance(this.owner.context);
            String partner = this.value;
            PrefHelper partnerPrefs = manager.prefs;
            partnerPrefs.getClass();

            try {
               partnerPrefs.json.putOpt("preinstall_partner", partner);
            } catch (JSONException e) {
               Logger.error(e.getMessage());
            }
            return;
      }
   }
}

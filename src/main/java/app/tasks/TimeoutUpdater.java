/*
 * Runnable that writes one integer into the session preferences under a key picked by kind: 0 for
 * connect timeout, 1 for timeout, 2 for retry count, and any other value for retry interval. An
 * invalid value or a missing preferences object leaves storage unchanged.
 */
package app.tasks;

import H0.PrefHelper;
import J7.SessionManager;

/** Persists an integer preference update only when the value is positive (or non-negative for retry count). */
public final class TimeoutUpdater implements Runnable {
   public final int kind;
   /**
    * Despite its name, this holds whichever value kind selects, including the retry count.
    */
   public final int timeoutValue;

   public TimeoutUpdater(int timeoutValue, int kind) {
      this.kind = kind;
      this.timeoutValue = timeoutValue;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            PrefHelper prefs = SessionManager.getInstance().prefs;
            // Without preferences, the update is dropped silently rather than failing.
            if (prefs != null) {
               int value = this.timeoutValue;
               if (value > 0) {
                  prefs.putInt(value, "bnc_connect_timeout");
               }
            }
            return;
         }
         case 1: {
            PrefHelper prefs = SessionManager.getInstance().prefs;
            if (prefs != null) {
               int value = this.timeoutValue;
               if (value > 0) {
                  prefs.putInt(value, "bnc_timeout");
               }
            }
            return;
         }
         case 2: {
            PrefHelper prefs = SessionManager.getInstance().prefs;
            if (prefs != null) {
               int value = this.timeoutValue;
               // Only the retry count accepts 0: a value of -1 is ignored but 0 is stored, while
               // the other kinds need at least 1.
               if (value >= 0) {
                  prefs.putInt(value, "bnc_retry_count");
               }
            }
            return;
         }
         default: {
            PrefHelper prefs = SessionManager.getInstance().prefs;
            if (prefs != null) {
               int value = this.timeoutValue;
               if (value > 0) {
                  prefs.putInt(value, "bnc_retry_interval");
               }
            }
            return;
         }
      }
   }
}

/*
 * Captures a debug on/off flag when constructed and applies it to the SessionManager singleton
 * when run, so the change can be queued as a task.
 */
package app.tasks;

import J7.SessionManager;

public final class DebugToggleTask implements Runnable {
   public final boolean debugEnabled;

   public DebugToggleTask(boolean debugEnabled) {
      this.debugEnabled = debugEnabled;
   }

   @Override
   public final void run() {
      SessionManager.getInstance().setDebug(this.debugEnabled);
   }
}

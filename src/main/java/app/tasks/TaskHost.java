package app.tasks;

import android.content.Context;

/** Hands its context to the tasks that reach the shared session manager. */
public final class TaskHost {
   public final Context context;

   public TaskHost(Context context) {
      this.context = context;
   }
}

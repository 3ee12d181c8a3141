/*
 * Holds the Context given at construction.
 */
package app.tasks;

import android.content.Context;

public final class TaskHost {
   public final Context context;

   public TaskHost(Context context) {
      this.context = context;
   }
}

/*
 * Each instance runs one fixed job picked by kind. Kind 0 resets the stored identity and the
 * per-key counters and clears the session's pending work; 1 makes a single measurement-library
 * call; 2 does nothing; 3 processes emoji support inside a trace section; and any other value
 * tidies the registered scheduled executors.
 */
package app.tasks;

import H0.PrefHelper;
import S1.EmojiSupport;
import T8.ExecutorRegistry;
import J7.SessionManager;

import android.os.Trace;

import com.google.android.gms.internal.measurement.zzgw;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Runnable that runs one of several fixed tasks chosen by {@code kind}. */
public final class TaskRunner implements Runnable {
   public final int kind;

   public TaskRunner(int kind) {
      this.kind = kind;
   }

   private final void noop() {
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            SessionManager manager = SessionManager.getInstance();
            PrefHelper prefs = manager.prefs;
            // The identity is cleared first. Then the total and balance counters are zeroed for
            // every key in the stored list, and only after that loop are the list, the pending
            // collection and the queue reset.
            prefs.putString("bnc_identity", "bnc_no_value");

            for (String key : (ArrayList<String>) prefs.getStringList()) {
               ArrayList list = prefs.getStringList();
               if (!list.contains(key)) {
                  list.add(key);
                  prefs.setStringList(list);
               }

               prefs.putInt(0, "bnc_total_base_" + key);
               prefs.putInt(0, "bnc_balance_base_" + key);
            }

            prefs.setStringList(new ArrayList<String>());
            manager.pending.clear();
            manager.queue.flush();
            break;
         case 1:
            zzgw.zzc();
            return;
         case 2:
            return;
         case 3:
            try {
               Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
               if (EmojiSupport.isConfigured()) {
                  EmojiSupport.get().process();
               }
            } catch (Throwable e) {
               // The section is ended on both the normal path and the throwing path, so
               // beginSection and endSection stay paired; the Throwable is rethrown unchanged.
               Trace.endSection();
               throw e;
            }

            Trace.endSection();
            return;
         default:
            // The loop runs over a copy of the keys, so removing a shut-down executor does not
            // disturb the iteration; executors still running are purged of cancelled tasks.
            Iterator iterator = new ArrayList(ExecutorRegistry.executors.keySet()).iterator();

            while (true) {
               if (!iterator.hasNext()) {
                  return;
               }

               ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) iterator.next();
               if (executor.isShutdown()) {
                  ExecutorRegistry.executors.remove(executor);
               } else {
                  executor.purge();
               }
            }
      }

   }

   @Override
   public String toString() {
      switch (this.kind) {
         // Only the do-nothing kind 2 gets a readable name.
         case 2:
            return "EmptyRunnable";
         default:
            return super.toString();
      }
   }
}

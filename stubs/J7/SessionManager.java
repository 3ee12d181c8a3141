// Stand-in for an attribution SDK's shared session instance
package J7;

import H0.PrefHelper;
import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;

public class SessionManager {
   static SessionManager instance;
   public Context context;
   public PrefHelper prefs;
   public boolean debug;
   public final Config config = new Config();
   public final HashMap pending = new HashMap();
   public final Queue queue = new Queue();

   // The shared instance; it has no preferences until a context is given.
   public static synchronized SessionManager getInstance() {
      if (instance == null) {
         instance = new SessionManager();
      }
      return instance;
   }

   public static synchronized SessionManager getInstance(Context context) {
      SessionManager manager = getInstance();
      if (manager.prefs == null) {
         manager.context = context.getApplicationContext();
         manager.prefs = new PrefHelper(manager.context);
      }
      return manager;
   }

   public void setDebug(boolean debug) {
      this.debug = debug;
   }

   public static class Config {
      public boolean enabled;
   }

   public static class Queue extends ArrayList<Runnable> {
      // Runs and removes the queued requests in order.
      public void flush() {
         while (!isEmpty()) {
            remove(0).run();
         }
      }
   }
}

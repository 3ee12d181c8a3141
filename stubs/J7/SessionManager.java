// Stand-in for an attribution SDK's shared session instance
package J7;
import android.content.Context;
public class SessionManager {
   static SessionManager instance;
   public H0.PrefHelper prefs;
   public Context context;
   public static String userIdentity;
   public boolean debug;
   public final Config config = new Config();
   public final java.util.HashMap pending = new java.util.HashMap();
   public final Queue queue = new Queue();
   public static synchronized SessionManager getInstance() {
      if (instance == null) instance = new SessionManager();
      return instance;
   }
   public static synchronized SessionManager getInstance(Context context) {
      SessionManager manager = getInstance();
      if (manager.prefs == null) manager.prefs = new H0.PrefHelper(context);
      if (manager.context == null) manager.context = context;
      return manager;
   }
   public void setDebug(boolean debug) { this.debug = debug; }
   public static class Config { public boolean enabled; }
   public static class Queue extends java.util.ArrayList<Runnable> {
      public void flush() { while (!isEmpty()) remove(0).run(); }
   }
}

// Stand-in for an attribution SDK's logger
package J2;

import android.util.Log;

public final class Logger {
   public static void warn(String message) {
      Log.w("Attribution", String.valueOf(message));
   }

   public static void error(String message) {
      Log.e("Attribution", String.valueOf(message));
   }
}

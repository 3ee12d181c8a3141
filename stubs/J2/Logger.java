// Stand-in for an attribution SDK's logger
package J2;
public final class Logger {
   public static void warn(String message) { android.util.Log.w("Attribution", String.valueOf(message)); }
   public static void error(String message) { android.util.Log.e("Attribution", String.valueOf(message)); }
}

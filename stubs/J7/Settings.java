// Stand-in for an attribution SDK's partner-parameter settings
package J7;
public class Settings {
   public final java.util.concurrent.ConcurrentHashMap partners = new java.util.concurrent.ConcurrentHashMap();
   public static boolean isValidHash(String value) { return value != null && value.matches("[0-9a-fA-F]{64}"); }
}

// Stand-in for an attribution SDK's partner-parameter settings
package J7;

import java.util.concurrent.ConcurrentHashMap;

public class Settings {
   public final ConcurrentHashMap partners = new ConcurrentHashMap();

   // True only for 64 hex digits (a SHA-256 hash).
   public static boolean isValidHash(String value) {
      return value != null && value.matches("[0-9a-fA-F]{64}");
   }
}

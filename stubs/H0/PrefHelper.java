// Stand-in for an attribution SDK's preferences ("bnc_" keys)
package H0;
import java.util.ArrayList;
public class PrefHelper {
   final android.content.SharedPreferences store;
   public final org.json.JSONObject json = new org.json.JSONObject();
   public final J7.Settings settings = new J7.Settings();
   public final referral.ResponseCache cache = new referral.ResponseCache();
   public PrefHelper(android.content.Context context) { store = context.getSharedPreferences("bnc_prefs", 0); }
   public String getString(String key) { return store.getString(key, "bnc_no_value"); }
   public void putString(String key, String value) { store.edit().putString(key, value).apply(); }
   public void putInt(int value, String key) { store.edit().putInt(key, value).apply(); }
   // A new mutable copy of the stored key list on each call.
   public ArrayList getStringList() {
      String keys = store.getString("bnc_buckets", "");
      return keys.isEmpty() ? new ArrayList() : new ArrayList(java.util.Arrays.asList(keys.split(",")));
   }
   public void setStringList(ArrayList list) { putString("bnc_buckets", String.join(",", list)); }
}

// Stand-in for an attribution SDK's preferences ("bnc_" keys)
package H0;

import J7.Settings;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.Arrays;
import org.json.JSONObject;

public class PrefHelper {
   final SharedPreferences store;
   public final JSONObject json = new JSONObject();
   public final Settings settings = new Settings();

   public PrefHelper(Context context) {
      this.store = context.getSharedPreferences("bnc_prefs", Context.MODE_PRIVATE);
   }

   public void putString(String key, String value) {
      this.store.edit().putString(key, value).apply();
   }

   public void putInt(int value, String key) {
      this.store.edit().putInt(key, value).apply();
   }

   // A new mutable copy of the stored key list on each call.
   public ArrayList getStringList() {
      String keys = this.store.getString("bnc_buckets", "");
      return keys.isEmpty() ? new ArrayList() : new ArrayList(Arrays.asList(keys.split(",")));
   }

   public void setStringList(ArrayList list) {
      putString("bnc_buckets", TextUtils.join(",", list));
   }
}

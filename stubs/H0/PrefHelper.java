// Stand-in for the attribution SDK's preferences (TEMP until issue 2).
package H0;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefHelper {
    final SharedPreferences store;
    public final referral.ResponseCache cache = new referral.ResponseCache();

    public PrefHelper(Context context) {
        store = context.getSharedPreferences("branch_referral_shared_pref", 0);
    }

    public String getString(String key) {
        return store.getString(key, "bnc_no_value");
    }

    public void putString(String key, String value) {
        store.edit().putString(key, value).apply();
    }
}

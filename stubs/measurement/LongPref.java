// Stand-in for a Firebase Analytics long preference; 0 means not set.
package measurement;

import android.content.SharedPreferences;

public class LongPref {
    final SharedPreferences store;
    final String key;

    public LongPref(SharedPreferences store, String key) {
        this.store = store;
        this.key = key;
    }

    public long get() {
        return store.getLong(key, 0);
    }

    public void set(long value) {
        store.edit().putLong(key, value).apply();
    }
}

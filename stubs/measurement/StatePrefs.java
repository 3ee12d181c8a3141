// Stand-in for the Firebase Analytics state preferences, kept in SharedPreferences.
package measurement;

import android.content.SharedPreferences;

public class StatePrefs extends Part {
    public final SharedPreferences store;
    public final LongPref firstRunTime;
    public final Flag backgrounded;

    public StatePrefs(MeasurementService service) {
        super(service);
        store = service.context.getSharedPreferences("measurement.prefs", 0);
        firstRunTime = new LongPref(store, "first_open_time");
        backgrounded = new Flag();
    }

    public class Flag {
        public void setValue(boolean value) {
            store.edit().putBoolean("app_backgrounded", value).apply();
        }
    }
}

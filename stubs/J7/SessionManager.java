// Stand-in for the attribution SDK's session singleton (TEMP until issue 2).
package J7;

import android.content.Context;

public class SessionManager {
    static SessionManager instance;
    public static String userIdentity;
    public final Context context;
    public final H0.PrefHelper prefs;

    SessionManager(Context context) {
        this.context = context;
        prefs = new H0.PrefHelper(context);
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public static synchronized SessionManager getInstance(Context context) {
        if (instance == null) instance = new SessionManager(context.getApplicationContext());
        return instance;
    }
}

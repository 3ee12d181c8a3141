// Stand-in for the plugin's JobIntentService copy: engine or local queue of work, stops when drained.
package io.flutter.plugins.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import java.util.ArrayList;

public abstract class a_2 extends Service {
    public jobs.JobEngine a;
    public final ArrayList<Object> e = new ArrayList<>();

    public abstract void c(Intent intent);

    public void d() {
        synchronized (e) {
            if (e.isEmpty()) stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Always null here; JobIntentService returns its job engine's binder.
        return null;
    }
}

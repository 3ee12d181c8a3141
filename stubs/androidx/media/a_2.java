// Stand-in for MediaBrowserServiceCompat's connection record, its service and its client callbacks.
package androidx.media;

import android.os.IBinder;
import android.os.Messenger;
import java.util.HashMap;

public class a_2 {
    public final Host f;
    public final Callbacks d;

    public a_2(Host f, Messenger client) {
        this.f = f;
        this.d = new Callbacks();
        d.b = client;
    }

    public static class Host {
        public final HashMap<IBinder, a_2> d = new HashMap<>();
    }

    public static class Callbacks {
        public Messenger b;
    }
}

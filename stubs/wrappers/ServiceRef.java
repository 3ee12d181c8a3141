// Stand-in for a reference to a Play-services component that also logs what is submitted to it.
package wrappers;

import android.util.Log;

public class ServiceRef {
    public Object target;

    public void submit(Object entry) {
        Log.d("ServiceRef", String.valueOf(entry));
    }
}

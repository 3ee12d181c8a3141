// Stand-in for the Firebase Analytics launch tracker: trigger registration needs Android 13 and the attribution permission.
package measurement;

import android.content.Context;
import android.os.Build;

public class LaunchTracker extends Worker {
    final Context context;

    public LaunchTracker(Context context) {
        this.context = context;
    }

    public int triggerEligibility() {
        if (Build.VERSION.SDK_INT < 33) return 2;
        return context.checkSelfPermission("android.permission.ACCESS_ADSERVICES_ATTRIBUTION") == 0 ? 1 : 3;
    }
}

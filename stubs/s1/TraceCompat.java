// Stand-in for androidx.core's TraceCompat
package s1;

import android.os.Build;

public final class TraceCompat {
   public static int version = Build.VERSION.SDK_INT;
}

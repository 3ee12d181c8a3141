// Stand-in for androidx ViewCompat's static state.
package viewcompat;

import java.util.WeakHashMap;

public class ViewCompatState {
    public static WeakHashMap animatorMap;
}

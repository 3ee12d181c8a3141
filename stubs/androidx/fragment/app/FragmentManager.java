// Stands in for AndroidX FragmentManager under the short member names the app calls.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentManager {
    final FragmentActivity host;
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<a_2> pending = new ArrayList<>();
    boolean stateSaved;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    // isStateSaved
    public boolean O() {
        return stateSaved;
    }

    // findFragmentByTag
    public Fragment D(String tag) {
        // Only added fragments are searched, unlike AndroidX, which then also searches active
        // ones.
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag.equals(added.get(i).mTag)) return added.get(i);
        }
        return null;
    }

    // execPendingActions
    public boolean z(boolean allowStateLoss) {
        boolean any = !pending.isEmpty();
        for (a_2 t : pending) {
            for (Fragment f : t.adds) {
                f.mHost = host;
                added.add(f);
            }
        }
        pending.clear();
        return any;
    }

    // forcePostponedTransactions: this stand-in postpones none
    public void F() {
    }
}

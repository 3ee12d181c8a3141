// Stands in for AndroidX BackStackRecord: a fragment transaction of add ops.
package androidx.fragment.app;

import java.util.ArrayList;

public class a_2 {
    final FragmentManager manager;
    final ArrayList<Fragment> adds = new ArrayList<>();

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    // doAddOp; opcmd 1 = add
    public void c(int containerId, Fragment fragment, String tag, int opcmd) {
        fragment.mTag = tag;
        // Ops other than add are dropped here, unlike AndroidX, which records every op.
        if (opcmd == 1) adds.add(fragment);
    }

    // commitInternal
    public int e(boolean allowStateLoss) {
        manager.pending.add(this);
        return -1;
    }
}

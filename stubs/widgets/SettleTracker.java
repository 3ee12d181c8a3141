// Stand-in for material BottomSheetBehavior.StateSettlingTracker: reposts the settle step on its view.
package widgets;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SettleTracker {
    public final BottomSheetBehavior behavior;
    public final View view;
    public boolean posted;
    public int targetState;

    public SettleTracker(BottomSheetBehavior behavior, View view) {
        this.behavior = behavior;
        this.view = view;
    }

    /**
     * Posts without checking the behavior's view reference, unlike material's tracker, which
     * returns early.
     */
    public void continueSettling(int state) {
        targetState = state;
        if (!posted) {
            view.postOnAnimation(new app.compat.DispatchRunnable(this, 17));
            posted = true;
        }
    }
}

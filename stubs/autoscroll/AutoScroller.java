// Stand-in for androidx AutoScrollHelper (list flavour): scrolls its list while the ramp runs.
package autoscroll;

import android.view.View;
import android.widget.ListView;

public class AutoScroller {
    public boolean animating, needsReset, needsCancel;
    public final ScrollRamp ramp = new ScrollRamp();
    public final View target;
    public final ListView listView;

    public AutoScroller(ListView listView) {
        this.target = this.listView = listView;
    }

    public boolean shouldAnimate() {
        int direction = (int) Math.signum(ramp.velocity);
        return direction != 0 && listView.canScrollList(direction);
    }
}

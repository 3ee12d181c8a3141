// Stand-in for androidx ViewDragHelper: settles through its scroller, then goes idle.
package drag;

import android.content.Context;
import android.widget.OverScroller;

public class DragHelper {
    public final OverScroller scroller;
    public int state;

    public DragHelper(Context context) {
        scroller = new OverScroller(context);
    }

    public void setDragState(int state) {
        this.state = state;
    }

    /**
     * Moves no view; ViewDragHelper also moves the captured view at each settling step.
     */
    public boolean continueSettling() {
        if (state == 2) {
            scroller.computeScrollOffset();
            if (scroller.isFinished()) setDragState(0);
        }
        return state == 2;
    }
}

package app.compat;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Root view of the composed UI. Keeps a copy of the last pointer event it was given, so that event
 * can be resent later as a simulated move or hover move.
 */
public class ComposeHostView extends View {
    public MotionEvent lastMotionEvent;
    public long lastEventTime;

    public ComposeHostView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        remember(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent ev) {
        remember(ev);
        return super.dispatchHoverEvent(ev);
    }

    private void remember(MotionEvent ev) {
        // The previous copy is recycled before replacement, so at most one obtained event is held.
        if (this.lastMotionEvent != null) {
            this.lastMotionEvent.recycle();
        }
        // A copy is kept because ev itself may be recycled by its caller after dispatch.
        this.lastMotionEvent = MotionEvent.obtain(ev);
        this.lastEventTime = ev.getEventTime();
    }

    /**
     * Sends a copy of the first pointer of ev with the given action and time to this view's own
     * handlers, without recording it; forceHover drops the pressed buttons.
     */
    public boolean sendSimulatedEvent(MotionEvent ev, int action, long time, boolean forceHover) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords()};
        // Only pointer 0 is carried over; any other pointers are dropped.
        ev.getPointerProperties(0, props[0]);
        ev.getPointerCoords(0, coords[0]);
        // Keeping the original down time ties the simulated event to the same gesture. forceHover
        // clears the button state.
        MotionEvent sim = MotionEvent.obtain(ev.getDownTime(), time, action, 1, props, coords, ev.getMetaState(),
                forceHover ? 0 : ev.getButtonState(), 1f, 1f, ev.getDeviceId(), 0, ev.getSource(), 0);
        try {
            // The super methods skip remember(), so a simulated event never replaces
            // lastMotionEvent.
            return action == MotionEvent.ACTION_HOVER_MOVE ? super.dispatchHoverEvent(sim) : super.dispatchTouchEvent(sim);
        } finally {
            // Recycled in finally so the obtained event is released even if dispatch throws.
            sim.recycle();
        }
    }
}

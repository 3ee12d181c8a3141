// Stand-in for androidx AutoScrollHelper.ClampedScroller: ramps 0..0.5 up, then towards 1 after stop.
package autoscroll;

public class ScrollRamp {
    public long startTime = Long.MIN_VALUE, stopTime = -1, deltaTime;
    public float stopValue, velocity;
    public int rampUpDuration = 500, rampDownDuration = 500;

    public float valueAt(long now) {
        if (now < startTime) return 0f;
        if (stopTime < 0 || now < stopTime) return 0.5f * Math.min(1f, (now - startTime) / (float) rampUpDuration);
        return 1 - stopValue + stopValue * Math.min(1f, (now - stopTime) / (float) rampDownDuration);
    }
}

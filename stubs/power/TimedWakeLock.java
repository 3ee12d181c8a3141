// Stand-in for the Play-services reference-counted wake lock (stats.WakeLock).
package power;

public class TimedWakeLock {
    public final Object lock = new Object();
    public final String tag;
    public int count;

    public TimedWakeLock(String tag) {
        this.tag = tag;
    }

    public boolean isHeld() {
        synchronized (lock) {
            return count > 0;
        }
    }

    public void release() {
        synchronized (lock) {
            if (count > 0) count--;
        }
    }

    public void forceRelease() {
        synchronized (lock) {
            count = 0;
        }
    }
}

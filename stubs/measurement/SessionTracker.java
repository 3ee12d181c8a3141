// Stand-in for the Firebase Analytics session tracker with its engagement timer.
package measurement;

public class SessionTracker extends Worker {
    public final MeasurementService service;
    public final MeasurementApp app;
    public final Timer timer = new Timer();
    public boolean inBackground;

    public SessionTracker(MeasurementService service, MeasurementApp app) {
        this.service = service;
        this.app = app;
    }

    public Logger logger() {
        return service.logger();
    }

    public StatePrefs state() {
        return service.prefs;
    }

    public static class Timer {
        public final DelayedTask delayedTask = new DelayedTask();
        public long engaged, lastUpdate;

        public void recordEngagement(boolean force, boolean stopped, long elapsedTime) {
            engaged += elapsedTime - lastUpdate;
            lastUpdate = elapsedTime;
            delayedTask.pending = true;
        }
    }

    public static class DelayedTask {
        public boolean pending;

        public void cancel() {
            pending = false;
        }
    }
}

// Stand-in for the Firebase Analytics app object holding its components.
package measurement;

import java.util.HashSet;
import java.util.Set;

public class MeasurementApp {
    public final Config config = new Config();
    public LaunchTracker launchTracker;
    public TriggerRegistry triggers;
    public Logger logger;

    public static void ensureInitialized(LaunchTracker part) {
        ensure(part);
    }

    public static void ensureCreated(TriggerRegistry part) {
        ensure(part);
    }

    public static void ensureReady(Logger part) {
        ensure(part);
    }

    static void ensure(Object part) {
        if (part == null) throw new IllegalStateException("Component not created");
    }

    public static class Config {
        public boolean disabled;
        public final Set<Flags> enabled = new HashSet<>();

        public boolean isDisabled() {
            return disabled;
        }

        public boolean isEnabled(String appId, Flags flag) {
            return enabled.contains(flag);
        }
    }
}

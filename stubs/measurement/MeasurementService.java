// Stand-in for the Firebase Analytics measurement service that owns the upload pipeline.
package measurement;

import android.content.Context;

public class MeasurementService {
    public final Context context;
    public final Worker worker = new Worker();
    public final ConfigReader config = new ConfigReader();
    public final Logger log = new Logger();
    public Object bindingTarget;
    public ServiceBinding binding;
    public Storage storage;
    public AppInfo appInfo = new AppInfo();
    public StatePrefs prefs;
    public UploadController uploadController;
    public SessionController sessionController;
    public EventFilter eventFilter;
    public ServiceRunner runner;
    public int registeredCount, expectedCount;
    public boolean initialized, started;

    public MeasurementService(Context context) {
        this.context = context;
    }

    public Worker scheduler() {
        return worker;
    }

    public ConfigReader configReader() {
        return config;
    }

    public Logger logger() {
        return log;
    }

    public time.DefaultClock clock() {
        return new time.DefaultClock();
    }

    public void onInitialized() {
        checkStorage(storage);
        started = storage.open;
    }

    public static void checkStorage(Storage storage) {
        if (storage == null) throw new IllegalStateException("Upload Component not created");
        if (!storage.ready) throw new IllegalStateException("Component not initialized: " + storage.getClass());
    }
}

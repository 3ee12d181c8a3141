// Stand-in for a reference cleaner thread's state: its queue and a per-thread flag.
package cleanup;

import java.lang.ref.ReferenceQueue;

public class ReferenceCleaner {
    public final ThreadLocal<Boolean> threadFlag = new ThreadLocal<>();
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public void cleanUp(refs.TrackedReference ref) {
        ref.clear();
        ref.action.run();
    }
}

// Stand-in for a phantom-style reference that carries its clean-up action.
package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class TrackedReference extends WeakReference<Object> {
    public final Runnable action;

    public TrackedReference(Object referent, ReferenceQueue<Object> queue, Runnable action) {
        super(referent, queue);
        this.action = action;
    }
}

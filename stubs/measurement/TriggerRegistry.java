// Stand-in for the Firebase Analytics trigger registry.
package measurement;

import java.util.concurrent.CountDownLatch;

public class TriggerRegistry {
    public final CountDownLatch registered = new CountDownLatch(1);
}

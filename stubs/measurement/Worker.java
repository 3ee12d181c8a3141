// Stand-in for the Firebase Analytics worker-thread check: callers must run on the thread that made it.
package measurement;

public class Worker {
    public final Thread thread = Thread.currentThread();

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != thread) throw new IllegalStateException("Not on worker thread");
    }
}

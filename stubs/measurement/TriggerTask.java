// Stand-in for the Firebase Analytics task runnable whose kind 3 registers a trigger.
package measurement;

public class TriggerTask implements Runnable {
    final int kind;
    public TriggerRegistry target;

    public TriggerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) target.registered.countDown();
    }
}

// Stand-in for the referral SDK's linked task: execute() runs the task it wraps.
package bridge;

public class ServiceLink {
    public Object inner;
    public Runnable task;

    public void execute() {
        task.run();
    }
}

// Stand-in for the Firebase Analytics app-backgrounded event.
package measurement;

public class BackgroundEvent {
    public wrappers.ServiceRef tracker;
    public long elapsedTime, timestamp;
}

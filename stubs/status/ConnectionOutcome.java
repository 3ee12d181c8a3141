// Stand-in for Play-services ConnectionResult.
package status;

public class ConnectionOutcome {
    public final int code;

    public ConnectionOutcome(int code) {
        this.code = code;
    }
}

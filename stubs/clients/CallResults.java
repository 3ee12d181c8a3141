// Stand-in for Play Billing's fixed results.
package clients;

public class CallResults {
    public static final CallResult DISCONNECTED = new CallResult(-1);
}

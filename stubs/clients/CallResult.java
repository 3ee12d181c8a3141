// Stand-in for Play Billing's BillingResult.
package clients;

public class CallResult {
    public final int code;

    public CallResult(int code) {
        this.code = code;
    }
}

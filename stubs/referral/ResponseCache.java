// Stand-in for the referral SDK's cache of server responses.
package referral;

import java.util.HashMap;

public class ResponseCache {
    public final HashMap<String, Object> entries = new HashMap<>();
}

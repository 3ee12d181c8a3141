// Stand-in for the referral SDK's holder of an app Context.
package bridge;

import android.content.Context;

public class ContextHolder {
    public Context context;
}

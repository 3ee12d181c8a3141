// Stand-in for the Play-services sign-in coordinator and its result callback.
package com.google.android.gms.common.api.internal;

public class zact {
    public Callback r;

    public interface Callback {
        void h(status.ConnectionOutcome result);
    }
}

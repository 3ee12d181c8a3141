// Stand-in for AndroidX Fragment
package androidx.fragment.app;

import android.view.LayoutInflater;

public class Fragment {
    String mTag;
    FragmentActivity mHost;

    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(mHost);
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    /**
     * When no host is attached this gives a NullPointerException, whereas the AndroidX Fragment
     * throws IllegalStateException.
     */
    public final String getString(int resId) {
        return mHost.getString(resId);
    }
}

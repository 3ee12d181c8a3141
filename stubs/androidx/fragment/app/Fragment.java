// Stand-in for AndroidX Fragment
package androidx.fragment.app;

import android.content.Context;
import android.view.LayoutInflater;

public class Fragment {
    private Context context;
    String mTag;
    FragmentActivity mHost;

    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final String getString(int resId) {
        return mHost.getString(resId);
    }
}

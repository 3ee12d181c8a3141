// Stand-in for AndroidX Fragment
package androidx.fragment.app;

import android.content.Context;
import android.view.LayoutInflater;

public class Fragment {
    private Context context;

    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }
}

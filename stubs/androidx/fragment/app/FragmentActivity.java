// Stands in for AndroidX FragmentActivity: an Activity with a fragment manager and a view-model store.
package androidx.fragment.app;

import android.os.Bundle;
import java.util.HashMap;

public class FragmentActivity extends android.app.Activity {
    public final HashMap<Class<?>, Object> viewModelStore = new HashMap<>();
    private final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragments.stateSaved = true;
    }
}

// Stand-in for appcompat Toolbar, on the framework one; w() is its posted show-overflow step.
package androidx.appcompat.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public void w() {
        showOverflowMenu();
    }
}

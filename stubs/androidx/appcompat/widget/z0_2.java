// Stand-in for appcompat DropDownListView: drawable state waits while a hover is being resolved.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class z0_2 extends ListView {
    public Object p;

    public z0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        if (p == null) super.drawableStateChanged();
    }
}

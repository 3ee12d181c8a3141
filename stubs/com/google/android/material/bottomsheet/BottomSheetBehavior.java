// Stand-in for material BottomSheetBehavior: its drag helper (M), state (L) and setStateInternal (D).
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {
    public drag.DragHelper M;
    public int L = 4;

    public void D(int state) {
        // Only the field changes here, unlike material, which also notifies state callbacks.
        L = state;
    }
}

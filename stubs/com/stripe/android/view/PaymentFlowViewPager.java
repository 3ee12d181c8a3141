// Stand-in for Stripe's PaymentFlowViewPager (a ViewPager): scroll state and the shown page.
package com.stripe.android.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;

public class PaymentFlowViewPager extends FrameLayout {
    public final ArrayList<View> pages = new ArrayList<>();
    public int currentItem, scrollState;

    public PaymentFlowViewPager(Context context) {
        super(context);
    }

    /**
     * Only stores the state; ViewPager also tells its page-change listeners about the new state.
     */
    public void setScrollState(int state) {
        scrollState = state;
    }

    public void populate() {
        removeAllViews();
        addView(pages.get(currentItem));
    }
}

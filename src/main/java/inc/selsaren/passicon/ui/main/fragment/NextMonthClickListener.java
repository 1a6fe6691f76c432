/*
 * Forwards a click, through the OnOneClickListener base, to the ChartFragment's next-month
 * handler; the clicked view is not used.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.view.View;

import inc.selsaren.passicon.util.OnOneClickListener;

public final class NextMonthClickListener
extends OnOneClickListener {
    public final ChartFragment fragment;

    public NextMonthClickListener(ChartFragment chartFragment) {
        this.fragment = chartFragment;
    }

    @Override
    public void onOneClick(View view) {
        this.fragment.onNextMonthClick();
    }
}

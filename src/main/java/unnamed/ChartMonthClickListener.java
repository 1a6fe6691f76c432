/*
 * Shows the chart fragment's month popup as a drop-down below the header layer, shifted so it sits
 * centred under the header.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;
import inc.selsaren.passicon.ui.main.fragment.ChartFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Case 3 of the merged DispatchingClickListener: the chart header's month opens the month popup under the header.
 */
public final class ChartMonthClickListener implements View.OnClickListener {
    public final ChartFragment target;
    public final ChartFragment.ChartAdapter.HeaderViewHolder payload;

    public ChartMonthClickListener(ChartFragment target, ChartFragment.ChartAdapter.HeaderViewHolder payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        ChartFragment me = target;
        ChartFragment.ChartAdapter.HeaderViewHolder holder = payload;

        // popupWindow is a late-initialized property; if it was never set, the click throws
        // UninitializedPropertyAccessException instead of showing anything.
        PopupWindow p = me.popupWindow;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            p = null;
        }

        // The x offset is half the header width minus half of 220dp. For example, a 1080px header
        // at density 3 gives 540 − 330 = 210px.
        p.showAsDropDown(holder.getLayerHeader(), (holder.getLayerHeader().getWidth() / 2) - CommonUtils.dpToPx(me.getContext(), 220.0) / 2, 0);
        return;
    }
}

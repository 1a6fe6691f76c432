/*
 * Adapts a ChartFragment to scroll pagination. The list counts as finished once the chart adapter
 * holds at least the fragment's last-page value. Loading mirrors the fragment's date-loaded flag,
 * and a request loads the page after the current page number.
 */
package inc.selsaren.passicon.ui.main.fragment;

import inc.selsaren.passicon.ui.main.listener.OnScrollPaginationListener;
import kotlin.jvm.internal.Intrinsics;

public final class ChartPaginationListener
extends OnScrollPaginationListener {
    public final ChartFragment fragment;

    public ChartPaginationListener(ChartFragment chartFragment) {
        this.fragment = chartFragment;
    }

    @Override
    public boolean isLastPage() {
        ChartFragment.ChartAdapter chartAdapter2;
        ChartFragment.ChartAdapter chartAdapter = chartAdapter2 = this.fragment.chartAdapter;
        if (chartAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chartAdapter");
            chartAdapter = null;
        }
        return chartAdapter.getItemCount() >= this.fragment.getLastPage();
    }

    @Override
    public boolean isLoading() {
        return this.fragment.getDateLoaded();
    }

    @Override
    public void reqData() {
        // Raising the flag before the call makes isLoading already true while the next page is
        // requested.
        this.fragment.setDateLoaded(true);
        ChartFragment chartFragment = this.fragment;
        chartFragment.loadChartPage(chartFragment.getPageNumber() + 1);
    }
}

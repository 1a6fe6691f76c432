/*
 * Turns each page the pager selects into a 1-based banner number and sets it as the banner
 * layout's current position.
 */
package inc.selsaren.passicon.ui.main.view;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public final class BannerPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final RoundBannerLayout bannerLayout;

    public BannerPageChangeCallback(RoundBannerLayout bannerLayout) {
        this.bannerLayout = bannerLayout;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        List<RoundBannerLayout.BannerItem> banners = bannerLayout.getAdapter$passicon().getBannerList();
        int realCount = banners.size();
        if (realCount == 0) return;

        // Modulo, safe after the empty check, folds pages past the list end onto real banners:
        // page 7 with 3 banners shows 2.
        int actualPosition = position % realCount;
        bannerLayout.getBinding().setCurrentPosition(String.valueOf(actualPosition + 1));
    }
}

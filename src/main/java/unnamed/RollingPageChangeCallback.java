/*
 * Ties a ViewPager2 banner's auto-roll to page scrolling: it pauses rolling on drag, restarts it
 * on idle, and forwards page selections when the banner allows them.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import inc.selsaren.passicon.util.BannerLayout;

public final class RollingPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final BannerLayout bannerLayout;

    public RollingPageChangeCallback(BannerLayout bannerLayout) {
        super();
        this.bannerLayout = bannerLayout;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // While the user drags, pending roll messages are dropped so auto-roll does not
        // fight the user.
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            BannerLayout.access$getRollingHandler$p(this.bannerLayout).removeMessages(1000);
        } else if (state == ViewPager2.SCROLL_STATE_IDLE && bannerLayout.isRollingEnabled && bannerLayout.getAutoScrollMode() != 0) {
            BannerLayout.access$getRollingHandler$p(this.bannerLayout).removeMessages(1000);
            BannerLayout.access$getRollingHandler$p(this.bannerLayout).sendEmptyMessageDelayed(1000, bannerLayout.rollingInterval);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (bannerLayout.isSelectionEnabled) {
            bannerLayout.onBannerPageSelected(position);
        }
    }
}

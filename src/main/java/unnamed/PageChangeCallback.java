/*
 * Relays ViewPager2 scroll-state changes and page selections to the host's update(false), ignoring
 * the new state and position, so both kinds of page change trigger the same refresh.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final PagerController host;

    public PageChangeCallback(PagerController host) {
        this.host = host;
    }

    @Override // androidx.viewpager2.widget.ViewPager2$OnPageChangeCallback
    public void onPageScrollStateChanged(int state) {
        this.host.update(false);
    }

    @Override // androidx.viewpager2.widget.ViewPager2$OnPageChangeCallback
    public void onPageSelected(int position) {
        this.host.update(false);
    }
}

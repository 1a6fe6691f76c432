package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base of the page indicators (PageNumberIndicator, PageCircleIndicator): keeps the current page
 * and the page count, follows a ViewPager2 when given one, and tells the subclass of each change.
 * Written from its subclasses and callers.
 */
public abstract class PageIndicatorBase extends LinearLayout {

    protected int currentPage;
    protected int pageCount;
    @Nullable
    private ViewPager2 viewPager;

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Looping pagers report positions past the count; the indicator shows the real page.
            if (pageCount > 0) setCurrentPage(position % pageCount);
        }
    };

    public PageIndicatorBase(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentPage(int position) {
        currentPage = position;
        onPageChanged(position);
    }

    public void setPageCount(int count) {
        pageCount = count;
        onCountChanged(count);
    }

    /** Follows pager's page changes; count is the number of real pages. */
    public void setViewPager(ViewPager2 pager, int count) {
        if (viewPager != null) viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        viewPager = pager;
        setPageCount(count);
        setCurrentPage(count > 0 ? pager.getCurrentItem() % count : 0);
        pager.registerOnPageChangeCallback(pageChangeCallback);
    }

    public abstract void onPageChanged(int position);

    public abstract void onCountChanged(int count);
}

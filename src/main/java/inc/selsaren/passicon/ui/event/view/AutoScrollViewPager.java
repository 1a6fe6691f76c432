/*
 * A ViewPager that advances one page every interval milliseconds after startAutoScroll. A Runnable
 * drives it, reposting itself on a main-thread Handler while autoScroll is true. stopAutoScroll
 * clears the flag and the pending post. dispatchTouchEvent uses the two methods to pause on a
 * finger down and resume on release. onDetachedFromWindow drops the pending post, and scrolling
 * resumes only through startAutoScroll.
 */
package inc.selsaren.passicon.ui.event.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that turns to the next page every interval ms once startAutoScroll is called: with
 * cycle on it wraps from the last page to the first, and with stopScrollWhenTouch a touch pauses
 * the scrolling until the finger lifts. Written from its callers (EventPopupDialogFragment).
 */
public class AutoScrollViewPager extends ViewPager {

    private long interval = 1500L;
    private boolean cycle = true;
    private boolean stopScrollWhenTouch = true;
    private boolean autoScroll = false;
    private boolean stoppedByTouch = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Advances, then reposts itself. Checking autoScroll after scrollOnce lets stopAutoScroll end
     * the loop even between posts.
     */
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            scrollOnce();
            if (autoScroll) handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public AutoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Removing first keeps a second start from running two loops at once, which would double
        // the paging rate.
        handler.removeCallbacks(scrollRunnable);
        handler.postDelayed(scrollRunnable, interval);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(scrollRunnable);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 1) return;
        int next = getCurrentItem() + 1;
        // Example with 3 pages: from page 1 the next is 2, reached with a smooth scroll. From page
        // 2 the next is 3, so with cycle the pager jumps to 0 without animation. Without cycle it
        // stays on page 2 while the loop keeps ticking.
        if (next >= count) {
            if (!cycle) return;
            setCurrentItem(0, false);
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && autoScroll) {
                stoppedByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && stoppedByTouch) {
                stoppedByTouch = false;
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollRunnable);
        super.onDetachedFromWindow();
    }
}

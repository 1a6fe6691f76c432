/*
 * Keeps the thumbnail strip in step with the content ViewPager2. While a page is being dragged it
 * scrolls the thumbnail list by the same fraction and marks the activity as page-scrolling. When a
 * page is selected it updates the current index and the count and posts a fit-to-screen runnable
 * for that page. When scrolling goes idle it clears the page-scrolling flag.
 */
package inc.selsaren.passicon.ui.main.community;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import inc.selsaren.passicon.databinding.ActivityContentsViewBinding;
import unnamed.FitImageToScreenRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ContentsViewActivity activity;

    public ViewPagerPageChangeListener(ContentsViewActivity contentsViewActivity) {
        super();
        this.activity = contentsViewActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // An offset of 0 means the pager is resting exactly on a page, so the strip is not moved
        // and the scrolling flag is not set.
        if (positionOffset == 0.0f) {
            return;
        }

        // Scroll the thumbnail view
        ActivityContentsViewBinding binding = activity.binding;
        if (binding == null) {
            // An unset binding throws UninitializedPropertyAccessException; the null assignment is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        RecyclerView thumbnailRecyclerView = binding.thumbnailRecyclerView;
        thumbnailRecyclerView.getClass();
        activity.setPageScrolling(true);
        LinearLayoutManager layoutManager = thumbnailRecyclerView.getLayoutManager() instanceof LinearLayoutManager
                ? (LinearLayoutManager) thumbnailRecyclerView.getLayoutManager() : null;
        if (layoutManager != null) {
            // The strip moves in proportion to the drag: position 2, offset 0.4 and a 100 px
            // thumbnail put item 2 at -40 px, 40% of the way toward item 3.
            layoutManager.scrollToPositionWithOffset(position, -(int) (activity.getThumbnailSizePx() * positionOffset));
        }
        // Runs after the scroll so child views are updated for the strip's new position.
        activity.updateChildViewFromCenter(thumbnailRecyclerView);
    }

    @Override
    public void onPageSelected(int position) {
        // Only a change of page updates the index and count, so selecting the current page again
        // leaves them as they are.
        if (position != activity.getCurrentIndex()) {
            activity.setCurrentIndex(position);
            activity.updateCount(activity.getCurrentIndex());
        }

        ActivityContentsViewBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child; if that child
        // is anything else, the fit step is skipped.
        RecyclerView recyclerView = binding.viewPager.getChildAt(0) instanceof RecyclerView
                ? (RecyclerView) binding.viewPager.getChildAt(0) : null;
        if (recyclerView != null) {
            // Posted instead of run at once, so it runs on a later pass of the RecyclerView's
            // message queue.
            recyclerView.post(new FitImageToScreenRunnable(recyclerView, position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only SCROLL_STATE_IDLE clears the flag; dragging and settling leave it set.
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            activity.setPageScrolling(false);
        }
    }

}

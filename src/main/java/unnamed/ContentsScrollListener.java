/*
 * Keeps a scrolling RecyclerView and the activity's view pager in step: as the list scrolls, the
 * child nearest the centre picks the pager page and the index the activity records. Two activity
 * flags gate this. While the activity reports page scrolling, nothing is updated. While the
 * thumbnail flag is set, the pager is left alone; this listener clears that flag when the list
 * goes idle or is dragged.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import inc.selsaren.passicon.databinding.ActivityContentsViewBinding;

import inc.selsaren.passicon.ui.main.community.ContentsViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ContentsScrollListener extends RecyclerView.OnScrollListener
{
    public final ContentsViewActivity activity;

    public ContentsScrollListener(final ContentsViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        // Only idle and dragging clear the flag. Settling keeps it, so a page scroll
        // already underway is not overridden.
        if (newState != RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }
        this.activity.setThumbnailScrolling(false);
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        ActivityContentsViewBinding binding = null;
        // Returns before any work, so not even the current index changes during a page scroll.
        if (this.activity.isPageScrolling()) {
            return;
        }
        final View updateChildViewFromCenter = this.activity.updateChildViewFromCenter(recyclerView);
        final int childAdapterPosition;
        if (updateChildViewFromCenter != null) {
            childAdapterPosition = recyclerView.getChildAdapterPosition(updateChildViewFromCenter);
        }
        else {
            // No child sits at the centre, so -1 skips the pager change below but is still passed
            // to setCurrentIndex.
            childAdapterPosition = -1;
        }
        if (!this.activity.isThumbnailScrolling() && childAdapterPosition != -1) {
            ActivityContentsViewBinding current;
            if ((current = this.activity.binding) == null) {
                // Throws when the binding was never set, so the null assignment after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                current = null;
            }
            // Only a different position moves the pager, without animation, so repeated callbacks
            // over the same centred child change nothing.
            if (childAdapterPosition != current.viewPager.getCurrentItem()) {
                final ActivityContentsViewBinding r = this.activity.binding;
                if (r == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                else {
                    binding = r;
                }
                binding.viewPager.setCurrentItem(childAdapterPosition, false);
            }
        }
        // Runs whenever no page scroll is under way, even with the thumbnail flag set or a
        // position of -1.
        this.activity.setCurrentIndex(childAdapterPosition);
    }
}

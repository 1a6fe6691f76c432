package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.ui.main.community.ContentsViewActivity;

/**
 * Case 5 of the merged DeferredCall: after the contents viewer's pager settles on a page, that
 * page's image is fitted back to the screen (its zoom reset).
 */
public final class FitImageToScreenRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final int position;

    public FitImageToScreenRunnable(RecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public void run() {
        // The position may have no bound holder, or one of another type; then nothing happens.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        ContentsViewActivity.ImageViewHolder viewHolder = holder instanceof ContentsViewActivity.ImageViewHolder ? (ContentsViewActivity.ImageViewHolder) holder : null;
        if (viewHolder != null) {
            viewHolder.getBinding().getImageView().fitToScreen();
        }
    }
}

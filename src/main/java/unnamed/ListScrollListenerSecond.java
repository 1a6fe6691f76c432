package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.ui.main.fragment.StarRankingFragment;

/**
 * The podium of StarRankingFragment's ended-vote list (set up by StarRankingObserver): records how much of the first
 * row is visible (visibleRatio, read again on resume); below 0.1 the image layers are hidden, above 0.5 shown.
 */
public final class ListScrollListenerSecond extends RecyclerView.OnScrollListener {
    public final StarRankingFragment fragment;

    public ListScrollListenerSecond(StarRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        View first = lm instanceof LinearLayoutManager ? lm.findViewByPosition(0) : null;
        float ratio = 0f;
        if (first != null && first.getHeight() > 0) {
            ratio = Math.max(0f, (float) first.getBottom() / first.getHeight());
            ratio = Math.min(1f, ratio);
        }
        fragment.visibleRatio = ratio;
        if (ratio < 0.1f) {
            fragment.hideImageLayers();
        } else if (ratio > 0.5f) {
            fragment.showImageLayers();
        }
    }
}

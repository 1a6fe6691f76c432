/*
 * Snaps a RecyclerView so that the child whose leading decorated edge lies nearest the start
 * padding ends up flush with that padding. findSnapView picks that child, and
 * calculateDistanceToFinalSnap turns the child's offset into the scroll still needed.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the card nearest the list's start padding to that padding (NoFlingRecyclerView, whose
 * cards line up at the start edge). Written from NoFlingRecyclerView and HomeVoteFragment.
 */
public final class ItemSnapHelper extends LinearSnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            // The result is positive when the child sits past the padding, so scrolling by it
            // moves the child back; for example, decorated left 120 with padding left 32 gives 88.
            out[0] = layoutManager.getDecoratedLeft(targetView) - layoutManager.getPaddingLeft();
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = layoutManager.getDecoratedTop(targetView) - layoutManager.getPaddingTop();
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Other layout managers keep LinearSnapHelper's own choice of view.
        if (!(layoutManager instanceof LinearLayoutManager)) return super.findSnapView(layoutManager);
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        boolean horizontal = layoutManager.canScrollHorizontally();
        int start = horizontal ? layoutManager.getPaddingLeft() : layoutManager.getPaddingTop();
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int childStart = horizontal ? layoutManager.getDecoratedLeft(child) : layoutManager.getDecoratedTop(child);
            // Taking the absolute value lets a child that is partly scrolled out win as well; for
            // example, left 10 against padding 32 is 22 away.
            int distance = Math.abs(childStart - start);
            // The strict comparison keeps the earlier child on a tie, and with no children the
            // loop is skipped and null is returned.
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }
}

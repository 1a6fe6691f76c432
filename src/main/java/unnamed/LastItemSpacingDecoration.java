/*
 * Divider decoration that gives the last adapter item empty offsets, so no divider space follows
 * it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public final class LastItemSpacingDecoration extends DividerItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition returns -1 for a view without a position, which also matches
        // when the item count is 0.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    public LastItemSpacingDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}

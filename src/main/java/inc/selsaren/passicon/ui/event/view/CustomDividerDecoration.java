/*
 * A vertical list decoration that reserves space under rows in getItemOffsets and paints the
 * divider drawable into that space in onDraw. Both use the same position rules, so the drawing
 * lands in the gaps. A null drawable yields neither space nor drawing.
 */
package inc.selsaren.passicon.ui.event.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider drawable between the rows of a vertical list; showFirst adds one above the first row, showLast one
 * under the last. Written from its callers (event vote comments, vote replies: the photo-comment divider, false, false).
 */
public class CustomDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final boolean showFirst;
    private final boolean showLast;

    public CustomDividerDecoration(Drawable divider, boolean showFirst, boolean showLast) {
        this.divider = divider;
        this.showFirst = showFirst;
        this.showLast = showLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (divider == null || position == RecyclerView.NO_POSITION) return;
        if (position == 0 && showFirst) outRect.top = divider.getIntrinsicHeight();
        // Every row but the last gets a bottom divider, and the last gets one too when showLast is
        // set. With 3 items and showLast false, positions 0 and 1 get one and position 2 gets
        // none.
        if (position < state.getItemCount() - 1 || showLast) outRect.bottom = divider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        int left = parent.getPaddingLeft();
        // Dividers span the list's width inside its horizontal padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Rows without an adapter position, such as ones being removed, are skipped.
            if (position == RecyclerView.NO_POSITION) continue;
            if (position == 0 && showFirst) {
                divider.setBounds(left, child.getTop() - divider.getIntrinsicHeight(), right, child.getTop());
                divider.draw(c);
            }
            if (position < state.getItemCount() - 1 || showLast) {
                divider.setBounds(left, child.getBottom(), right, child.getBottom() + divider.getIntrinsicHeight());
                divider.draw(c);
            }
        }
    }
}

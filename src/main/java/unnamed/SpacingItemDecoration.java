/*
 * Adds a fixed top gap above each RecyclerView item except the first, so spacing appears only
 * between items.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        super();
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // getChildAdapterPosition returns 0 for the first item and NO_POSITION (-1) for a removed
        // view, so both leave outRect untouched.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.set(0, this.spacing, 0, 0);
        }
    }
}

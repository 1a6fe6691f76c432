/*
 * Draws a themed separator line under the rows of a RecyclerView. On each draw it looks up the
 * theme for the configured unit id, recolors one reused ColorDrawable and computes the line's left
 * and right edges once. It then walks the laid-out children and skips UI-type rows, rows followed
 * by a visible UI-type row, and hidden or zero-height rows. A line is painted just below each
 * remaining row.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem;

public class FeedDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final FeedConfig config;
    private final ColorDrawable divider;
    private final LinearLayoutManager layoutManager;

    public FeedDividerItemDecoration(FeedConfig config, LinearLayoutManager layoutManager) {
        this.config = config;
        this.layoutManager = layoutManager;
        divider = new ColorDrawable();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The theme is fetched on every draw, so a theme change for this unit shows on the next
        // redraw.
        BuzzAdFeedTheme theme = FeedThemeManager.get(config.getUnitId());

        divider.setColor(resolveSeparatorColor(parent.getContext(), theme));
        int marginSizeX = parent.getContext().getResources().getDimensionPixelSize(theme.getSeparatorHorizontalMargin());
        // With 16 px padding on both sides, an 8 px margin and a width of 1080, the line runs from
        // x = 24 to x = 1056.
        int left = parent.getPaddingLeft() + marginSizeX;
        int right = parent.getWidth() - parent.getPaddingRight() - marginSizeX;

        final int childCount = layoutManager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int viewType = layoutManager.getItemViewType(child);
            View nextChild = findNextVisibleChild(parent, i);

            // This reads as (a next visible child exists and is UI-type) or (the current child is
            // UI-type). The last visible row is therefore skipped only when it is itself UI-type.
            if (nextChild != null && FeedListItem.isUiViewType(layoutManager.getItemViewType(nextChild)) ||
                    FeedListItem.isUiViewType(viewType)) {
                continue;
            }

            if (child.getVisibility() != View.VISIBLE || child.getMeasuredHeight() == 0)
                continue;

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int dividerSizeY = parent.getContext().getResources().getDimensionPixelSize(theme.getSeparatorHeight());
            // The line begins below the child's bottom margin and is as tall as the theme's
            // separator height. For example, a child bottom of 400, a margin of 0 and a height of
            // 2 draw the line from 400 to 402.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerSizeY;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    private View findNextVisibleChild(ViewGroup parentView, int currentViewPosition) {
        for (int i = currentViewPosition + 1; i < parentView.getChildCount(); i++) {
            View child = parentView.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                return child;
            }
        }
        return null;
    }

    private int resolveSeparatorColor(Context context, BuzzAdFeedTheme theme) {
        return ContextCompat.getColor(context, theme.getSeparatorColor());
    }
}

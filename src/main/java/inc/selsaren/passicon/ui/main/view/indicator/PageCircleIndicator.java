package inc.selsaren.passicon.ui.main.view.indicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import unnamed.PageIndicatorBase;

/**
 * A row of round dots, one per page; the current page's dot has the selected color and width.
 * Written from its callers (HomeVoteFragment: configuration, setCurrentPage, setPageCount).
 */
public final class PageCircleIndicator extends PageIndicatorBase {

    private int normalColor = 0xFFD1D1D1;
    private int selectedColor = 0xFF6F6D73;
    private int selectedWidth = 12;
    private int dotSize = 6;

    public PageCircleIndicator(Context context) {
        this(context, null);
    }

    public PageCircleIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Colors of the other dots and of the current one, the current dot's width and the dot size (px). */
    public void configuration(int normalColor, int selectedColor, int selectedWidth, int dotSize) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.selectedWidth = selectedWidth;
        this.dotSize = dotSize;
        onCountChanged(pageCount);
    }

    @Override
    public void onCountChanged(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
            if (i > 0) params.setMarginStart(dotSize);
            addView(dot, params);
        }
        // A single page needs no indicator.
        setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        onPageChanged(currentPage);
    }

    @Override
    public void onPageChanged(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean selected = i == position;
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(selected ? selectedColor : normalColor);
            shape.setCornerRadius(dotSize / 2f);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
            params.width = selected ? selectedWidth : dotSize;
            dot.setLayoutParams(params);
        }
    }
}

/*
 * A ScrollView whose measured height is capped at maxHeight pixels, read from the first attribute
 * of its MaxHeightScrollView styleable when inflated from XML. The cap replaces whatever height
 * constraint the parent passes in.
 */
package inc.selsaren.passicon.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import inc.selsaren.passicon.R;

public class MaxHeightScrollView extends ScrollView {

    /**
     * Used as raw pixels: it is both the fallback for getDimensionPixelSize and the value the
     * code-only constructor sets directly.
     */
    private final int defaultHeight = 200;

    private int maxHeight;

    /**
     * This constructor uses defaultHeight. Edit mode skips init, so maxHeight stays 0 and onMeasure
     * limits the view to zero height.
     */
    public MaxHeightScrollView(@NonNull Context context) {
        super(context);
        maxHeight = defaultHeight;
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(context, attrs);
        }
    }

    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            init(context, attrs);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MaxHeightScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) {
            init(context, attrs);
        }
    }

    /**
     * With null attrs nothing is read, leaving maxHeight at 0. Index 0 is the first entry of the
     * styleable array, and a missing attribute yields defaultHeight.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs,
                    R.styleable.MaxHeightScrollView);
            maxHeight = array.getDimensionPixelSize(0,
                    defaultHeight);
            array.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's spec is discarded: with maxHeight 200, a parent offering EXACTLY 500 or
        // AT_MOST 150 both become AT_MOST 200, so content taller than 200 pixels scrolls inside a
        // view of at most 200 pixels.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

package com.zenvitec.buzzad.benefit.presentation.interstitial.sheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 내 각 Slider Item 중 MAX 크기를 지정하여 이에 맞게 ViewPager 크기를 변경하도록 한다.
 */
class InterstitialAdBottomSheetViewPager extends ViewPager {

    /**
     * Height of the tallest page. It is computed only while it is zero and then reused, so pages
     * added later do not change the pager height.
     */
    private int  maxChildHeight = 0;

    public InterstitialAdBottomSheetViewPager(Context context) {
        super(context);
    }

    public InterstitialAdBottomSheetViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);

        // Only UNSPECIFIED and AT_MOST heights are rewritten. An EXACTLY height from the parent
        // passes through unchanged.
        if (mode == View.MeasureSpec.UNSPECIFIED || mode == View.MeasureSpec.AT_MOST) {
            // super has to be called in the beginning so the child views can be initialized.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            // Find the tallest child view.
            if (maxChildHeight == 0) {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // Measured with an UNSPECIFIED height so each child reports its full natural
                    // height.
                    child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    int h = child.getMeasuredHeight();
                    if (h > maxChildHeight) {
                        maxChildHeight = h;
                    }
                }
            }

            // Every page gets the tallest height found, e.g. children of 200 and 350 give an exact
            // 350.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxChildHeight, View.MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

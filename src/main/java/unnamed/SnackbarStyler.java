/*
 * Restyles a snackbar-like item into a centered, multi-line, rounded dark box 310dp wide, 50dp
 * above the bottom, then shows it. All layout changes are written back before a pre-draw listener
 * is added and show is called.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.jetbrains.annotations.NotNull;

public abstract class SnackbarStyler {
    public static final void showFullMessage(@NotNull j2f dismissibleItem) {
        TextView textView = (TextView) dismissibleItem.getView().findViewById(cwc.snackbar_text);
        textView.setSingleLine(false);
        textView.setEllipsize(null);
        // Together with setSingleLine(false) and no ellipsize, this lets the full message wrap
        // instead of being cut to one line.
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setGravity(1);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is 14dp.
        textView.setTextSize(1, 14.0F);
        textView.setTextColor(Color.parseColor("#E4E4E6"));
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        int bottomMargin = (int) CommonUtilsKt.getDp(50);
        ViewGroup.LayoutParams viewGroupLayoutParams = dismissibleItem.getView().getLayoutParams();
        // Assumes the view already has MarginLayoutParams; any other type throws
        // ClassCastException here.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewGroupLayoutParams;
        params.width = (int) CommonUtilsKt.getDp(310);
        // 80 | 1 combines Gravity.BOTTOM and Gravity.CENTER_HORIZONTAL; parents other than
        // FrameLayout or CoordinatorLayout keep their own gravity.
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = 80 | 1;
        } else if (params instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) params).gravity = 80 | 1;
        }
        params.bottomMargin = bottomMargin;
        dismissibleItem.getView().setLayoutParams(params);
        dismissibleItem.getView().setOutlineProvider(new RoundedOutlineProvider());
        dismissibleItem.getView().setBackgroundColor(Color.parseColor("#4D4D4D"));
        // Clipping to the outline makes the rounded shape also trim the flat background color.
        dismissibleItem.getView().setClipToOutline(true);

        // Added before show so the listener is in place ahead of the first draw; it receives the
        // same bottom margin.
        dismissibleItem.getView().getViewTreeObserver().addOnPreDrawListener(new PreDrawLayoutListener(dismissibleItem, bottomMargin));
        dismissibleItem.show();
    }
}

/*
 * Builds a container that spans its parent's width, wraps its content height, sits at the parent's
 * bottom and holds the given LinearLayout. On API 35 and above it also registers a window-insets
 * listener. applyNavigationBarPadding is a handler that pads a view's bottom by the navigation bar
 * inset, paints it white and consumes the insets.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.five_corp.ad.AdReportDialogActivity;

public final class AdReportContainerLayout extends FrameLayout {

    public AdReportContainerLayout(AdReportDialogActivity activity, LinearLayout linearLayout) {
        super(activity);
        setupLayout(linearLayout);
    }

    public final void setupLayout(LinearLayout linearLayout) {
        LayoutParams frameParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );

        frameParams.gravity = Gravity.BOTTOM;
        setLayoutParams(frameParams);

        // Below API 35 no insets listener is set, so the container gets no extra bottom padding.
        if (Build.VERSION.SDK_INT >= 35) {
            ViewInsetsHelper.setOnApplyWindowInsetsListener(this, new TypeSwitchHandler(9));
        }

        addView(linearLayout);
    }

    public static InsetsCompat applyNavigationBarPadding(View view, InsetsCompat windowInsetsCompat) {
        view.setPadding(0, 0, 0, windowInsetsCompat.getInsets(InsetsTypes.navigationBars()).bottom);
        view.setBackgroundColor(Color.WHITE);
        // Returning CONSUMED means no inset values are left for the view's children, so the
        // wrapped layout is not padded a second time.
        return InsetsCompat.CONSUMED;
    }
}

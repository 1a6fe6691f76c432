/*
 * Displays the pager position as a small pill: a bold white current-page number, a short slanted
 * bar, then a grey total count, all laid out horizontally on a translucent rounded background. The
 * base class's onPageChanged and onCountChanged callbacks update the two text views. Each update
 * is posted to its view's message queue rather than applied directly. The view starts hidden, and
 * only edit mode makes it visible here.
 */
package inc.selsaren.passicon.ui.main.view.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CommonUtilsKt;
import unnamed.PageIndicatorBase;

public final class PageNumberIndicator extends PageIndicatorBase {

    /**
     * Shows the one-based number of the current page and is updated by onPageChanged.
     */
    public final AppCompatTextView currentPageText;
    /**
     * Shows the page count exactly as reported to onCountChanged.
     */
    public final AppCompatTextView totalPageText;

    public PageNumberIndicator(@NotNull Context context) {
        this(context, null);
    }

    public PageNumberIndicator(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        currentPageText = new AppCompatTextView(context);
        View divider = new AppCompatImageView(context);
        totalPageText = new AppCompatTextView(context);

        // Hidden by default. In the layout editor it is shown with the sample values 1 and 3 so
        // the preview is not empty.
        setVisibility(View.GONE);

        if (isInEditMode()) {
            setVisibility(View.VISIBLE);
            currentPageText.setText("1");
            totalPageText.setText("3");
        }
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The getDp results are cast to int because padding takes whole pixels. The sides get 10,
        // and the top and bottom get 0.
        int xPad = (int) CommonUtilsKt.getDp(10);
        int yPad = (int) CommonUtilsKt.getDp(0);

        setPadding(xPad, yPad, xPad, yPad);
        GradientDrawable background = new GradientDrawable();
        // The leading 99 byte is the alpha, about 60 percent opaque, so content behind the pill
        // shows through.
        background.setColor(Color.parseColor("#991A1A1A"));
        background.setCornerRadius(CommonUtilsKt.getDp(11));
        setBackground(background);

        currentPageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        currentPageText.setTextColor(Color.WHITE);
        currentPageText.setTypeface(null, Typeface.BOLD);

        totalPageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
        totalPageText.setTextColor(Color.parseColor("#D1D1D1"));

        // The bar uses the same grey as the total so the two read as one group.
        divider.setBackgroundColor(Color.parseColor("#D1D1D1"));

        addView(
                currentPageText
        );
        // The bar is 2 by 10 with 4 of margin on each side. Rotated 15 degrees below, it looks
        // like a slash between the two numbers.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams((int) CommonUtilsKt.getDp(2), (int) CommonUtilsKt.getDp(10));
        dividerParams.setMarginStart((int) CommonUtilsKt.getDp(4));
        dividerParams.setMarginEnd((int) CommonUtilsKt.getDp(4));
        addView(
                divider,
                dividerParams
        );

        divider.setRotation(15f);

        addView(
                totalPageText
        );
    }

    @Override
    public void onPageChanged(int position) {
        // Positions are zero-based, so position 0 displays "1". Posting makes the setText run on
        // the view's UI thread.
        currentPageText.post(() -> currentPageText.setText(String.valueOf(position + 1)));
    }

    @Override
    public void onCountChanged(int count) {
        // The count is displayed unchanged, so a count of 3 with position 2 reads "3" and "3".
        totalPageText.post(() -> totalPageText.setText(String.valueOf(count)));
    }
}

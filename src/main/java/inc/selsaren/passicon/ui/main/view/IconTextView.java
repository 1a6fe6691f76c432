/*
 * Builds a horizontal row that holds a text view and, when the styled attributes name a drawable,
 * an icon view placed before or after it. The constructor adds the text view and then reads the
 * IconTextView attributes through readAttributes. That call styles the text, sizes and positions
 * the icon, and picks its scale type. Attributes are only read when an AttributeSet is given, so a
 * view created in code shows just the text child until setText is called.
 */
package inc.selsaren.passicon.ui.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CommonUtilsKt;
import unnamed.StyleableIds;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IconTextView extends LinearLayout {
    public final AppCompatImageView icon;
    public final AppCompatTextView text;

    public IconTextView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public IconTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public IconTextView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.icon = new AppCompatImageView(context);
        this.text = new AppCompatTextView(context);
        // The text is added first, so an icon inserted at index 0 lands before it.
        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.addView(this.text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            // The TypedArray is recycled in finally, so it is released even if reading throws.
            TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableIds.IconTextView);

            try {
                this.readAttributes(attributes);
            } finally {
                attributes.recycle();
            }
        }

    }

    // Kotlin default-arguments constructor: bits 2 and 4 of the mask reset attrs and defStyleAttr
    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Copies the attribute values into the child views and can add iconView to this layout. A view
     * can have only one parent, so this is meant to run once, as the constructor does.
     */
    public final void readAttributes(TypedArray attributes) {
        this.text.setText(attributes.getText(StyleableIds.IconTextView_android_text));
        AppCompatTextView textView = this.text;
        textView.setTextColor(attributes.getColor(StyleableIds.IconTextView_android_textColor, Color.BLACK));
        // The unit matches getDimension's result. The 14dp default is converted to pixels first.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.getDimension(StyleableIds.IconTextView_android_textSize, CommonUtilsKt.getDp(14)));
        // With Integer.MAX_VALUE as the default, the line count is effectively unlimited.
        textView.setMaxLines(attributes.getInt(StyleableIds.IconTextView_android_maxLines, Integer.MAX_VALUE));
        TextUtils.TruncateAt ellipsize = null;
        // The default -1 and any value outside 1 to 4 leave ellipsize null, so text is not cut
        // with an ellipsis.
        switch(attributes.getInt(StyleableIds.IconTextView_android_ellipsize, -1)) {
            case 1:
                ellipsize = TextUtils.TruncateAt.START;
                break;
            case 2:
                ellipsize = TextUtils.TruncateAt.MIDDLE;
                break;
            case 3:
                ellipsize = TextUtils.TruncateAt.END;
                break;
            case 4:
                ellipsize = TextUtils.TruncateAt.MARQUEE;
        }

        textView.setEllipsize(ellipsize);
        Drawable icon = attributes.getDrawable(StyleableIds.IconTextView_icon);
        // Without an icon drawable the icon view is never added, so the row holds only the text.
        if (icon != null) {
            AppCompatImageView iconView = this.icon;
            iconView.setImageDrawable(icon);
            int padding = attributes.getDimensionPixelSize(StyleableIds.IconTextView_iconPadding, 0);
            // -2 is WRAP_CONTENT. iconWidth and iconHeight each fall back to iconSize, so iconSize
            // 24px with only iconHeight 16px gives a 24 by 16 icon.
            int defaultSize = attributes.getDimensionPixelSize(StyleableIds.IconTextView_iconSize, -2);
            int width = attributes.getDimensionPixelSize(StyleableIds.IconTextView_iconWidth, defaultSize);
            int height = attributes.getDimensionPixelSize(StyleableIds.IconTextView_iconHeight, defaultSize);
            ViewGroup.MarginLayoutParams params;
            // Position 1 places the icon after the text, otherwise before it
            if (attributes.getInt(StyleableIds.IconTextView_iconPosition, 0) == 1) {
                params = new ViewGroup.MarginLayoutParams(width, height);
                // The padding becomes the margin on the side that faces the text, here the start,
                // since the icon follows the text.
                params.setMarginStart(padding);
                this.addView(iconView, params);
            } else {
                params = new ViewGroup.MarginLayoutParams(width, height);
                // Here the padding is the end margin, again the side that faces the text.
                params.setMarginEnd(padding);
                this.addView(iconView, 0, params);
            }

            ImageView.ScaleType scaleType;
            // 0 and any unknown value give FIT_CENTER.
            switch(attributes.getInt(StyleableIds.IconTextView_iconScaleType, 0)) {
                case 1:
                    scaleType = ImageView.ScaleType.FIT_XY;
                    break;
                case 2:
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                    break;
                case 3:
                    scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    break;
                default:
                    scaleType = ImageView.ScaleType.FIT_CENTER;
            }

            iconView.setScaleType(scaleType);
        }

    }

    @Nullable
    public final CharSequence getText() {
        // Reads straight from the inner text view, so text set through attributes or through
        // setText is returned the same way.
        return this.text.getText();
    }

    public final void setText(int resId) {
        // resId is a string resource id, which the text view resolves.
        this.text.setText(resId);
    }

    public final void setText(@Nullable CharSequence value) {
        this.text.setText(value);
    }
}

/*
 * Builds a horizontal label row from an inflated binding and gives it a solid fill shaped with
 * rounded top-right and bottom-left corners. The constructor sets padding and gravity and applies
 * a plain background color. It then reads the bottom-left radius from styled attributes and swaps
 * the background for a MaterialShapeDrawable that keeps that color. The children are clipped to
 * the outline of that drawable. The top-right radius comes from a lazily computed value, which is
 * first read during construction.
 */
package inc.selsaren.passicon.ui.main.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CommonUtilsKt;
import unnamed.DimensionProvider;
import com.google.android.material.shape.ShapeAppearanceModel;
import unnamed.StyleableIds;
import unnamed.ViewBindingInflater;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class ItemMyStarLabelView extends LinearLayout {
    public static final int $stable = 0;
    /**
     * Lazy holder for the top-right radius; getCornerTopRightPx unboxes its value as a float.
     */
    public final Lazy cornerTopRightRadius$delegate = LazyKt.lazy(new DimensionProvider(26));

    public ItemMyStarLabelView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public ItemMyStarLabelView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ItemMyStarLabelView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewBindingInflater.inflate(LayoutInflater.from(context), this, true);
        // Orientation 0 is HORIZONTAL, and gravity 16 further down is CENTER_VERTICAL.
        this.setOrientation(0);
        int horizontalPadding = (int)CommonUtilsKt.getDp(8);
        int verticalPadding = (int)CommonUtilsKt.getDp(4);
        this.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        this.setGravity(16);
        this.setBackgroundColor(Color.parseColor("#874EF8"));
        int[] styleable = StyleableIds.ItemMyStarLabelView;
        // attrs may be null here. Then only defStyleAttr and theme values apply, and the radius
        // falls back to 0.
        TypedArray attributes = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0);
        int cornerBottomLeftRadius = attributes.getDimensionPixelSize(StyleableIds.ItemMyStarLabelView_itemMyStarLabelView_cornerBottomLeft, 0);
        attributes.recycle();
        // Clipping to the outline keeps the children inside the corners of the shaped background.
        this.setClipToOutline(true);
        // Corner family 0 is rounded, and a bottom-left radius of 0 leaves that corner square.
        MaterialShapeDrawable bgDrawable = new MaterialShapeDrawable(ShapeAppearanceModel.builder().setTopRightCorner(0, this.getCornerTopRightPx()).setBottomLeftCorner(0, cornerBottomLeftRadius).build());
        // Carry the plain background color over to the shaped drawable
        Drawable background = this.getBackground();
        ColorDrawable colorBackground;
        // setBackgroundColor above leaves a ColorDrawable, so the shape takes its color. Any other
        // drawable type would leave the shape's fill unset.
        if (background instanceof ColorDrawable) {
            colorBackground = (ColorDrawable) background;
        } else {
            colorBackground = null;
        }

        if (colorBackground != null) {
            bgDrawable.setFillColor(ColorStateList.valueOf(colorBackground.getColor()));
        }

        this.setBackground(bgDrawable);
    }

    // Kotlin default-arguments constructor: bits 2 and 4 of the mask reset attrs and defStyleAttr
    public ItemMyStarLabelView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final float getCornerTopRightPx() {
        return ((Number)this.cornerTopRightRadius$delegate.getValue()).floatValue();
    }

}

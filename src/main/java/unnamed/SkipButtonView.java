/*
 * A rounded, focusable view that shows one centred icon and runs a supplied action when a touch is
 * released. The main constructor builds the ImageView in code, sizes it and the corner radius
 * through toPx, and pins it to all four parent edges with a ConstraintSet. The mask constructor
 * substitutes default icon, description, size provider and action for the flagged arguments before
 * delegating.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SkipButtonView extends RoundedConstraintLayout {

    /**
     * Holds no state. The marker constructor only forwards to the no-argument one.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion companion;

    public final int iconRes;
    @NotNull
    public final String contentDescription;
    @NotNull
    public final SizeProvider theme;
    @NotNull
    public final Function0 onClick;

    @NotNull
    public final ImageView iconView;


    /**
     * Null-checks the string through getClass, then forwards it as a CharSequence to the View
     * overload.
     */
    public final void setContentDescription(@NotNull String description) {
        description.getClass();
        setContentDescription((CharSequence) description);
    }

    static {
        companion = new Companion(null);
    }

    public SkipButtonView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int iconRes, @NotNull String contentDescription, @NotNull SizeProvider theme, @NotNull Function0 onClick) {
        super(context, attrs, defStyleAttr, null, theme, 8, null);
        // Every non-null argument is null-checked through getClass() right after the superclass
        // constructor runs.
        context.getClass();
        contentDescription.getClass();
        theme.getClass();
        onClick.getClass();
        this.iconRes = iconRes;
        this.contentDescription = contentDescription;
        this.theme = theme;
        this.onClick = onClick;
        // A generated id is required because ConstraintSet addresses views only by id.
        this.setId(View.generateViewId());
        // The corner radius of 14 and the icon size of 28 are both converted by toPx before use.
        this.setCornerRadius(this.toPx(14));
        this.setContentDescription((CharSequence) contentDescription);
        ImageView image = new ImageView(context);
        image.setId(View.generateViewId());
        image.setLayoutParams(new ConstraintLayout.LayoutParams(this.toPx(28), this.toPx(28)));
        image.setImageResource(iconRes);
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so accessibility services read this view's content
        // description and not the image.
        image.setImportantForAccessibility(2);
        this.iconView = image;
        this.addView(this.iconView);
        // center the icon in the parent on all four sides
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning after addView includes the icon in the set. The connections take effect only
        // once applyTo runs at the end.
        constraintSet.clone(this);
        int leftIconId = this.iconView.getId();
        // In ConstraintSet, 1 to 4 are LEFT, RIGHT, TOP and BOTTOM, and 0 is PARENT_ID, so each
        // call pins one icon side to the same side of this layout.
        constraintSet.connect(leftIconId, 1, 0, 1);
        int rightIconId = this.iconView.getId();
        constraintSet.connect(rightIconId, 2, 0, 2);
        int topIconId = this.iconView.getId();
        constraintSet.connect(topIconId, 3, 0, 3);
        int bottomIconId = this.iconView.getId();
        constraintSet.connect(bottomIconId, 4, 0, 4);
        constraintSet.applyTo(this);
        this.setFocusable(true);
        this.setClickable(true);
    }

    // Fills in defaults for every argument whose bit is set in mask.
    public SkipButtonView(Context context, AttributeSet attrs, int defStyleAttr, int iconRes, String description, SizeProvider provider, Function0 onClick, int mask, DefaultConstructorMarker marker) {
        // Context has no default and is always used as given. Example: mask 0x48 picks the skip
        // icon (8) and the no-op action (0x40) but keeps the passed description and provider.
        this(context,
                (mask & 2) != 0 ? null : attrs,
                (mask & 4) != 0 ? 0 : defStyleAttr,
                (mask & 8) != 0 ? R.drawable.cb_skip_icon : iconRes,
                (mask & 16) != 0 ? context.getString(R.string.skip_button_description) : description,
                (mask & 0x20) != 0 ? new DefaultSizeProvider(context) : provider,
                (mask & 0x40) != 0 ? NoOpAction.INSTANCE : onClick);
    }

    @NotNull
    public final ImageView getIconView() {
        return this.iconView;
    }

    @Override  // android.view.View
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        event.getClass();
        // Action 1 is ACTION_UP, so onClick fires once per released touch. Returning true for
        // every event, including the down, keeps the rest of the gesture coming to this view.
        if(event.getAction() == 1) {
            this.onClick.invoke();
        }
        return true;
    }

    /**
     * Replaces only the shown drawable. The iconRes field keeps its value from construction.
     */
    public final void setSkipIcon(int resId) {
        this.iconView.setImageResource(resId);
    }
}

/*
 * Circular button that runs onCloseClick when a finger lifts anywhere on it. The full constructor
 * stores the size provider first, because the centred close icon's layout size is read from it,
 * then adds the icon over an oval GradientDrawable background. The bitmask constructor fills
 * omitted arguments with defaults and delegates.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Round button with a close icon that calls back when a touch is released. */
public final class CloseButtonView extends FrameLayout {
    public static final Companion Companion = new Companion(null);
    /**
     * Signed ARGB int matching the literal given to the background drawable.
     */
    public static final int BACKGROUND_COLOR = -15262682;
    public final ImageView closeIcon;
    public final Function0 onCloseClick;
    public final cgi sizeProvider;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CloseButtonView(Context context, AttributeSet attributeSet, int i, cgi sizeProvider, Function0 onCloseClick, int i2, DefaultConstructorMarker marker) {
        // Each set bit of i2 swaps in a default: 2 gives a null attributeSet, 4 style 0, 8 a new
        // DefaultSizeProvider, 16 DefaultCloseClick; i2 = 24 keeps attributeSet and style but
        // defaults the other two.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i, (i2 & 8) != 0 ? new DefaultSizeProvider(context) : sizeProvider, (i2 & 16) != 0 ? DefaultCloseClick.INSTANCE : onCloseClick);
    }

    public CloseButtonView(Context context, AttributeSet attributeSet, int i, cgi sizeProvider, Function0 onCloseClick) {
        super(context, attributeSet, i);
        this.sizeProvider = sizeProvider;
        this.onCloseClick = onCloseClick;
        GradientDrawable gradientDrawable = new GradientDrawable();
        // 1 = GradientDrawable.OVAL
        gradientDrawable.setShape(1);
        gradientDrawable.setColor(-15262682);
        setBackground(gradientDrawable);
        ImageView imageView = new ImageView(context);
        ImageView imageView2 = imageView;
        // Width and height both come from sizeProvider.a(28), so the icon is square.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.sizeProvider.a(28), this.sizeProvider.a(28));
        // 17 = Gravity.CENTER
        layoutParams.gravity = 17;
        imageView.setLayoutParams(layoutParams);
        imageView.setImageResource(R.drawable.cb_close_icon);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        this.closeIcon = imageView2;
        addView(this.closeIcon);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 1 = MotionEvent.ACTION_UP
        if (event.getAction() == 1) {
            this.onCloseClick.invoke();
        }
        // Returning true for every action consumes ACTION_DOWN, without which Android would not
        // deliver the later ACTION_UP that triggers the callback.
        return true;
    }
}

/*
 * Abstract base for a call-to-action view. The constructor gives each instance a fresh view id,
 * wrap-content constraint layout params and 16 dp side and 4 dp top and bottom padding, and keeps
 * the click callback that getOnCtaClicked returns. Subclasses supply the content through
 * bindContent.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseCtaView extends BaseStyleView {
    public static final BaseCtaView.Companion Companion = new BaseCtaView.Companion(null);
    public final NoArgFunction onCtaClicked;

    public abstract void bindContent(CtaContent content);

    public BaseCtaView(Context context, AttributeSet attributeSet, int i, NoArgFunction onCtaClicked) {
        super(context, attributeSet, i, null, null, 24, null);
        this.onCtaClicked = onCtaClicked;
        // A generated id lets ConstraintLayout constraints refer to this view without a declared
        // id.
        setId(View.generateViewId());
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the view sizes to its content both ways.
        setLayoutParams(new ConstraintLayout.LayoutParams(-2, -2));
        setPadding(dpToPx(16), dpToPx(4), dpToPx(16), dpToPx(4));
    }

    @Nullable
    public final NoArgFunction getOnCtaClicked() {
        return this.onCtaClicked;
    }

    public final void setCustomContentDescription(@NotNull String description) {
        setContentDescription(description);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

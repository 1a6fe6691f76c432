/*
 * Wraps a one-argument callback that hands an AccessibilityEvent to the parent of the holder's
 * view, with that view as the source, and reports whether the parent accepted it.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccessibilitySendFunction extends Lambda implements Function1 {
    public final androidx.compose.ui.platform.g holder;

    public AccessibilitySendFunction(androidx.compose.ui.platform.g gVar) {
        super(1);
        this.holder = gVar;
    }

    public final Boolean invoke(AccessibilityEvent accessibilityEvent) {
        // The parent is looked up on each call rather than cached, so the event goes to whichever
        // parent the view has at that moment.
        return Boolean.valueOf(this.holder.getView().getParent().requestSendAccessibilityEvent(this.holder.getView(), accessibilityEvent));
    }

    @Override
    public Object invoke(Object obj) {
        // Bridges the untyped Function1 call; any argument that is not an AccessibilityEvent fails
        // the cast.
        return invoke((AccessibilityEvent) obj);
    }
}

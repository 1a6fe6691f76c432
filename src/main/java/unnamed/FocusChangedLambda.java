/*
 * Focus-change callback that keeps a FocusableView's hasFocus flag in step with the reported focus
 * state, calling onRelease when focus goes from held to lost.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class FocusChangedLambda extends Lambda implements Function1 {
    public final FocusableView focusable;

    public FocusChangedLambda(FocusableView viewVar) {
        super(1);
        this.focusable = viewVar;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((FocusState) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull FocusState focusState) {
        if (!focusState.isFocused() && this.focusable.getHasFocus()) {
            this.focusable.onRelease();
        }
        // The flag is updated only after the check, so the old value still tells whether focus was
        // held.
        this.focusable.setHasFocus(focusState.isFocused());
    }
}

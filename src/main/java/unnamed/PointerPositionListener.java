/*
 * Handles a pointer input change by passing the event and the horizontal component of its position
 * change to the onPositionDelta callback, then consuming the event. The untyped invoke casts its
 * argument, delegates to the typed one and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class PointerPositionListener extends Lambda implements Function1 {
    public final Function2 $onPositionDelta;

    public PointerPositionListener(Function2 function2) {
        super(1);
        this.$onPositionDelta = function2;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PointerInputChange) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull PointerInputChange event) {
        this.$onPositionDelta.invoke(event, Float.valueOf(PackedOffset2.getX_impl(PointerChangeUtils.positionChange(event))));
        event.consume();
    }
}

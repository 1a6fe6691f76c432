/*
 * Shared zero-argument callback that does nothing and returns Unit; CloseButtonView falls back to
 * its INSTANCE when no close handler is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultCloseClick extends Lambda implements Function0 {
    public static final DefaultCloseClick INSTANCE = new DefaultCloseClick();

    public DefaultCloseClick() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless Function0 whose invoke does nothing and returns Unit. SkipButtonView uses it as
 * the default onClick.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE;

    static {
        INSTANCE = new NoOpAction();
    }

    public NoOpAction() {
        super(0);
    }

    public final void noop() {
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.noop();
        return Unit.INSTANCE;
    }
}

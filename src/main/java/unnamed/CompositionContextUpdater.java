/*
 * Kotlin two-argument lambda that stores a given composition context in the state of its
 * CompositionHolder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CompositionContextUpdater extends Lambda implements Function2 {
    public final CompositionHolder compositionHolder;

    public CompositionContextUpdater(CompositionHolder compositionHolder) {
        super(2);
        this.compositionHolder = compositionHolder;
    }

    /**
     * Casts both arguments, delegates to the typed overload and returns Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((LayoutTarget) obj, (CompositionParent) obj2);
        return Unit.INSTANCE;
    }

    /**
     * The layout node is ignored; only the context reaches setCompositionContext.
     */
    public final void invoke(LayoutTarget node, CompositionParent context) {
        CompositionHolder._access$getState(this.compositionHolder).setCompositionContext(context);
    }
}

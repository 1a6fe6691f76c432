/*
 * Zero-argument function object that, when invoked, removes one pointer input node from its host
 * through the host's static accessor, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PointerInputNodeRemover extends Lambda implements Function0 {

    public final PointerInputNodeHost owner;
    public final PointerInputModifierNode node;

    public PointerInputNodeRemover(PointerInputNodeHost owner, PointerInputModifierNode node) {
        // Arity 0 matches Function0.
        super(0);
        this.owner = owner;
        this.node = node;
    }

    public final void removeNode() {
        PointerInputNodeHost._access$removePointerInputModifierNode(this.owner, this.node);
    }

    @Override
    public Object invoke() {
        removeNode();
        return Unit.INSTANCE;
    }
}

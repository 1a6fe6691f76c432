/*
 * Two-argument function object, shared as INSTANCE, that stores an update block on the view
 * factory holder of a layout node. The untyped invoke casts its arguments, delegates to the typed
 * invoke and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UpdateBlockSetter extends Lambda implements Function2 {
    public static final UpdateBlockSetter INSTANCE = new UpdateBlockSetter(2);

    public UpdateBlockSetter(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object node, Object updateBlock) {
        invoke((LayoutNode) node, (Function1) updateBlock);
        return Unit.INSTANCE;
    }

    public final void invoke(LayoutNode node, Function1 updateBlock) {
        ViewFactoryHolders._access$requireViewFactoryHolder(node).setUpdateBlock(updateBlock);
    }
}

/*
 * A single shared two-argument function. It looks up the view factory holder of an nu8 layout node
 * and stores the given Function1 as that holder's update block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SetUpdateBlockFunction extends Lambda implements Function2 {
    public static final SetUpdateBlockFunction INSTANCE = new SetUpdateBlockFunction(2);

    public SetUpdateBlockFunction(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The arguments are cast to nu8 and Function1, so wrong types throw ClassCastException.
        // Unit is returned after the block is set.
        invoke((nu8) obj, (Function1) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(nu8 layoutNode, Function1 updateBlock) {
        ViewFactoryHolders._access$requireViewFactoryHolder(layoutNode).setUpdateBlock(updateBlock);
    }
}

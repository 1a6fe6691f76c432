/*
 * A Kotlin lambda singleton of arity two. Given a LayoutNode and a Density, it sets that density
 * on the view factory holder required from the node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SetDensityAction extends Lambda implements Function2 {

    public static final SetDensityAction INSTANCE = new SetDensityAction(2);

    public SetDensityAction(int i) {
        super(i);
    }

    @Override
    public Object invoke(Object node, Object density) {
        // The casts throw ClassCastException for arguments of other types, and the result is
        // always Unit.
        invoke((LayoutNode) node, (Density) density);
        return Unit.INSTANCE;
    }

    public final void invoke(LayoutNode node, Density density) {
        ViewFactoryHolders._access$requireViewFactoryHolder(node).setDensity(density);
    }
}

/*
 * Two-argument Kotlin function object, shared as INSTANCE, that sets a saved-state registry owner
 * on the view factory holder required for a layout node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SavedStateRegistryOwnerSetter extends Lambda implements Function2 {
    public static final SavedStateRegistryOwnerSetter INSTANCE = new SavedStateRegistryOwnerSetter(2);

    public final void invoke(LayoutNode set, SavedStateRegistryOwner it) {
        ViewFactoryHolders._access$requireViewFactoryHolder(set).setSavedStateRegistryOwner(it);
    }

    public SavedStateRegistryOwnerSetter(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The bridge casts the untyped arguments and returns Unit because Function2 must yield a
        // result.
        this.invoke((LayoutNode) p1, (SavedStateRegistryOwner) p2);
        return Unit.INSTANCE;
    }
}

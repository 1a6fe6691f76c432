/*
 * One-argument function that ignores its CoroutineScope argument and returns a new BindingHolder
 * wrapping an OwnerBinding for the owner captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class BindingFactory extends Lambda implements Function1 {
    public final BindingOwner owner;

    public BindingFactory(BindingOwner ttVar) {
        super(1);
        this.owner = ttVar;
    }

    public final BindingHolder invoke(CoroutineScope coroutineScope2) {
        return new BindingHolder(null, new OwnerBinding(this.owner));
    }

    /**
     * Untyped entry point; an argument that is not a CoroutineScope fails the cast with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        return invoke((CoroutineScope) obj);
    }
}

/*
 * Kotlin two-argument function object, shared as INSTANCE, that sets a PathHolder's name; the
 * untyped invoke casts both arguments, delegates, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SetNameLambda extends Lambda implements Function2 {
    public static final SetNameLambda INSTANCE = new SetNameLambda(2);

    public final void invoke(PathHolder holder, String name) {
        holder.setName(name);
    }

    public SetNameLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object holder, Object name) {
        this.invoke((PathHolder) holder, (String) name);
        return Unit.INSTANCE;
    }
}

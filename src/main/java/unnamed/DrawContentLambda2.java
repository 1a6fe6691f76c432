/*
 * Singleton one-argument lambda whose only effect is calling drawContent on the f63 scope it
 * receives, then returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class DrawContentLambda2 extends Lambda implements Function1 {
    public static final DrawContentLambda2 INSTANCE = new DrawContentLambda2(1);

    @Override
    public Object invoke(Object object) {
        // The argument must be an f63, or the cast throws.
        this.invoke((f63) object);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull f63 scope) {
        scope.drawContent();
    }

    public DrawContentLambda2(int arity) {
        super(arity);
    }
}

/*
 * Function of one scope that passes the scope's current value to a two-argument setter, together
 * with the scope's velocity converted from vector form by the converter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ConvertedValueAction extends Lambda implements Function1 {
    public final Function2 setter;
    public final sug converter;

    public ConvertedValueAction(Function2 setter, sug converter) {
        super(1);
        this.setter = setter;
        this.converter = converter;
    }

    @Override
    public Object invoke(Object object) {
        // Bridge for the untyped Function1 call; an argument that is not a k10 throws
        // ClassCastException.
        this.invoke(((k10)object));
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull k10 scope) {
        Object value = scope.getValue();
        // The velocity is converted with converter.getConvertFromVector() first, so the setter
        // never receives the raw vector.
        Object velocity = this.converter.getConvertFromVector().invoke(scope.getVelocityVector());
        this.setter.invoke(value, velocity);
    }
}

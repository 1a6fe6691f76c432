/*
 * A single shared no-argument function that yields a zero ml4 value. invoke_D9Ej5fM builds it from
 * 0.0F as a raw float, and the untyped invoke boxes it with ml4.box_impl.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZeroDpProvider extends Lambda implements Function0 {
    public static final ZeroDpProvider INSTANCE = new ZeroDpProvider(0);

    public ZeroDpProvider(int i) {
        super(i);
    }

    @Override
    public Object invoke() {
        return ml4.box_impl(invoke_D9Ej5fM());
    }

    public final float invoke_D9Ej5fM() {
        return ml4.constructor_impl(0.0F);
    }
}

/*
 * Singleton two-argument lambda that sets the stroke line cap on an lyb receiver, then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StrokeLineCapSetter extends Lambda implements Function2 {
    public static final StrokeLineCapSetter INSTANCE = new StrokeLineCapSetter(2);

    @Override
    public Object invoke(Object localPathHolder, Object strokeCap) {
        // The cap arrives boxed as umf and is unboxed to its int before the typed call.
        this.invoke_CSYIeUk((lyb) localPathHolder, ((umf) strokeCap).unbox_impl());
        return Unit.INSTANCE;
    }

    public final void invoke_CSYIeUk(lyb receiver, int cap) {
        receiver.setStrokeLineCap_BeK7IIE(cap);
    }

    public StrokeLineCapSetter(int arity) {
        super(arity);
    }
}

/*
 * Function1 singleton that turns a boxed OffsetValue into a Point2 built from its x and y parts.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class OffsetConverter extends Lambda implements Function1 {

    public static final OffsetConverter INSTANCE = new OffsetConverter(1);

    public OffsetConverter(int i) {
        super(i);
    }

    @NotNull
    public final Point2 invoke__gyyYBs(long j) {
        // Both coordinates are read from the same packed long.
        return new Point2(OffsetValue.getX_impl(j), OffsetValue.getY_impl(j));
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxes the argument to its packed long, then delegates to the typed method.
        return invoke__gyyYBs(((OffsetValue) obj).unbox_impl());
    }
}

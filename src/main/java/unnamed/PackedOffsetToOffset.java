/*
 * A singleton Kotlin function that unpacks a long, received boxed as ColorConstants, into a Point2
 * built from its X and Y parts.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class PackedOffsetToOffset extends Lambda implements Function1 {
    public static final PackedOffsetToOffset INSTANCE = new PackedOffsetToOffset(1);

    public PackedOffsetToOffset(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object value) {
        // The generic entry point unboxes the argument; any argument of another type fails the
        // cast with ClassCastException.
        return this.invoke_jo_Fl9I(((ColorConstants)value).unbox_impl());
    }

    @NotNull
    public final Point2 invoke_jo_Fl9I(long v) {
        return new Point2(ColorConstants.getX_D9Ej5fM(v), ColorConstants.getY_D9Ej5fM(v));
    }
}

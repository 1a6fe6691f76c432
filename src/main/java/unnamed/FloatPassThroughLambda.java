package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FloatPassThroughLambda extends Lambda implements Function2 {
    public static final FloatPassThroughLambda INSTANCE = new FloatPassThroughLambda(2);

    public FloatPassThroughLambda(int i) {
        super(i);
    }

    /**
     * Returns the first argument unchanged, including null; the second is ignored.
     */
    public final Float invoke(Float f, float f2) {
        return f;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Any boxed Number is accepted for the second argument.
        return invoke((Float) obj, ((Number) obj2).floatValue());
    }
}

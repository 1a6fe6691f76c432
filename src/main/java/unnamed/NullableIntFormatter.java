/*
 * Kotlin function object of arity one that turns an IntValueSource's value into a string, using
 * "-1" for null; invoke casts its argument and calls formatValue.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public final class NullableIntFormatter extends FunctionBase implements OneArgFunction {

    public static final NullableIntFormatter instance = new NullableIntFormatter();

    public NullableIntFormatter() {
        super(1);
    }

    public final String formatValue(IntValueSource slider) {
        Integer tag = slider.getIntValue();
        return String.valueOf(tag != null ? tag.intValue() : -1);
    }

    @Override
    public Object invoke(Object o) {
        return formatValue((IntValueSource) o);
    }
}

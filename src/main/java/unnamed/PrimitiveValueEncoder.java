/*
 * Writes one primitive value into a ValueWriterContext. valueType 0 treats the value as a String;
 * any other valueType, e.g. 1, treats it as a Boolean.
 */
package unnamed;

import java.io.IOException;

public final class PrimitiveValueEncoder implements ValueWriter {
    public final int valueType;

    public PrimitiveValueEncoder(int valueType) {
        this.valueType = valueType;
    }

    @Override // unnamed.ValueWriter
    public final void encode(Object value, Object context) throws IOException {
        switch (this.valueType) {
            case 0:
                String str = (String) value;
                ValueWriterContext stringContext = (ValueWriterContext) context;
                EncoderDispatcher stringDispatcher = EncoderRegistry.dispatcher;
                stringContext.add(str);
                break;
            default:
                Boolean flag = (Boolean) value;
                ValueWriterContext booleanContext = (ValueWriterContext) context;
                EncoderDispatcher booleanDispatcher = EncoderRegistry.dispatcher;
                // The Boolean is unboxed, so the context receives a primitive boolean.
                booleanContext.add(flag.booleanValue());
                break;
        }
    }
}

/*
 * Wraps a value with the JvmValueSerializer that turns it into bytes, so Java serialization stores
 * the serializer object followed by the byte array. On reading, readExternal restores the
 * serializer and rebuilds the value from those bytes. readResolve then replaces the wrapper with
 * the value itself, so the stream yields the rebuilt value instead of this class.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SerializedValue implements Externalizable {

    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final long serialVersionUID = 0L;
    @Nullable
    private JvmValueSerializer serializer;
    @Nullable
    private Object value;

    public SerializedValue(@Nullable JvmValueSerializer serializer, @Nullable Object value) {
        super();
        this.serializer = serializer;
        this.value = value;
    }

    /**
     * Externalizable needs a public no-argument constructor. It creates an empty wrapper that
     * readExternal then fills.
     */
    public SerializedValue() {
        this(null, null);
    }

    private final Object readResolve() {
        Object value = this.value;
        return value;
    }

    @Override
    public void readExternal(@NotNull ObjectInput input) throws IOException, ClassNotFoundException {
        Object serializerObject = input.readObject();
        JvmValueSerializer deserializer = (JvmValueSerializer)serializerObject;
        this.serializer = deserializer;
        // Reads must follow writeExternal's order, serializer first and then the byte array; the
        // two methods must change together.
        Object bytes = input.readObject();
        this.value = deserializer.jvmDeserialize(((byte[])bytes));
    }

    @Override
    public void writeExternal(@NotNull ObjectOutput output) throws IOException {
        output.writeObject(this.serializer);
        JvmValueSerializer serializer = this.serializer;
        Object value = this.value;
        output.writeObject(serializer.jvmSerialize(value));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }

}

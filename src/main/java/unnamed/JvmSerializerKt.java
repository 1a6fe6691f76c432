/*
 * Wraps a value with its serializer into a SerializedValue to use as a serialization replacement.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class JvmSerializerKt {
    public static void JvmSerializable$annotations() {
    }

    @NotNull
    public static final <T> Object JvmSerializerReplacement(@NotNull ValueSerializer serializer, @NotNull T value) {
        serializer.getClass();
        // Both getClass calls throw NullPointerException on null arguments.
        value.getClass();
        return new SerializedValue(serializer, value);
    }
}

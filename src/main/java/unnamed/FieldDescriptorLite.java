/*
 * Describes a message field by its number, types, enum map and packed and repeated flags, and
 * merges a message into a builder; descriptors compare with one another.
 */
package unnamed;

public interface FieldDescriptorLite<T extends FieldDescriptorLite<T>> extends Comparable<T> {
    EnumLiteMap getEnumType();

    JavaType getLiteJavaType();

    FieldType getLiteType();

    int getNumber();

    MessageLiteBuilder internalMergeFrom(MessageLiteBuilder builder, MessageLite messageLite);

    boolean isPacked();

    boolean isRepeated();
}

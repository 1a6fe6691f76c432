package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/**
 * An immutable descriptor for a named field, carrying a map of annotation properties keyed by
 * annotation class. It is created with no properties through of, or through a builder. Two
 * descriptors are equal only when both their names and their property maps are equal.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        // The map is kept by reference exactly as passed in.
        this.properties = properties;
    }

    @NonNull
    public static FieldDescriptor of(@NonNull String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @NonNull
    public static FieldDescriptorBuilder builder(@NonNull String name) {
        return new FieldDescriptorBuilder(name);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @NonNull
    public String getName() {
        return this.name;
    }

    @Nullable
    public <T extends Annotation> T getProperty(@NonNull Class<T> cls) {
        // Returns null when no property is stored for cls. The cast relies on each annotation
        // being stored under its own class.
        return (T) ((Annotation) this.properties.get(cls));
    }

    public int hashCode() {
        // Combines the same two fields that equals compares, so equal descriptors hash alike.
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    @NonNull
    public String toString() {
        StringBuilder s = new StringBuilder("FieldDescriptor{name=");
        s.append(this.name);
        s.append(", properties=");
        // Prints only the annotation values, not their class keys.
        s.append(this.properties.values());
        s.append("}");
        return s.toString();
    }
}

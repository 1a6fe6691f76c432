/*
 * Read side of a property delegate: returns the value for the given owner object and Kotlin
 * property.
 */
package unnamed;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public interface PropertyDelegate {
    public Object getValue(Object thisRef, @NotNull KProperty<?> property);
}

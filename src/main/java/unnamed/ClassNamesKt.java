/*
 * Returns the qualified name of a Kotlin class reference, or null when the reference itself is
 * null.
 */
package unnamed;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.Nullable;

public abstract class ClassNamesKt {
    @Nullable
    public static final String getCanonicalName(@Nullable KClass<?> kClass) {
        if (kClass != null) {
            return kClass.getQualifiedName();
        }
        return null;
    }
}

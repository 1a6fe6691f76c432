/*
 * Holds a NullaryFunction default factory that is set once in the constructor and read through a
 * getter; the DefaultConstructorMarker argument is accepted but not stored.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class DefaultFactoryHolder {
    public static final int $stable = 0;
    public final NullaryFunction defaultFactory;

    public DefaultFactoryHolder(NullaryFunction defaultFactory, DefaultConstructorMarker marker) {
        this.defaultFactory = defaultFactory;
    }

    @NotNull
    public final NullaryFunction getDefaultFactory$ui_release() {
        return this.defaultFactory;
    }
}

/*
 * Singleton subclass of BaseConfig reached through INSTANCE; the constructor only forwards its
 * marker upward.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class SharedConfig extends BaseConfig {
    @NotNull
    public static final SharedConfig INSTANCE = new SharedConfig((DefaultConstructorMarker)null);

    public SharedConfig(DefaultConstructorMarker marker) {
        super(marker);
    }
}

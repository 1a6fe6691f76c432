/*
 * Installs something for a g2 target and returns a Function0; Companion holds the shared uih.a
 * value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public interface ComponentInstaller {
    @NotNull
    uih Companion = uih.a;

    @NotNull
    Function0 installFor(@NotNull g2 target);
}

package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ComponentInstaller {
    /**
     * Shared constant reachable as ComponentInstaller.Companion.
     */
    @NotNull
    uih Companion = uih.a;

    @NotNull
    p17 installFor(@NotNull g2 target);
}

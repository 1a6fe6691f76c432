/*
 * Restates FeaturePlugin's key, install and prepare members with non-null contracts on their
 * arguments and results.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public interface ModulePlugin extends FeaturePlugin {

    @Override
    @NotNull
    PluginKey getKey();

    @Override
    void install(@NotNull Object pipeline,
                                @NotNull InstallContext context);

    @Override
    @NotNull
    Object prepare(@NotNull Function1 block);
}

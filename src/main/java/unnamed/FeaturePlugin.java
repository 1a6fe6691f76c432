/*
 * Plugin contract: it has a key, prepares an object from a config block, and installs an object
 * into a scope.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface FeaturePlugin {

   @NotNull
   PluginKey getKey();

   @NotNull
   Object prepare(@NotNull ConfigBlock block);

   void install(@NotNull Object plugin, @NotNull InstallContext scope);
}

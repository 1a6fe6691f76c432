/*
 * Builds ModulePlugin instances from a name, a config factory and a configuration function,
 * wrapping them in a PluginInstaller2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public abstract class ClientPluginFactory {
    @NotNull
    public static final ModulePlugin createClientPlugin(@NotNull String str, @NotNull Function1 function1) {
        // When no config factory is given, a SharedLambda(14) is used as the default before
        // delegating to the three-argument form.
        return createClientPlugin(str, new SharedLambda(14), function1);
    }

    @NotNull
    public static final <PluginConfigT> ModulePlugin createClientPlugin(@NotNull String str, @NotNull Function0 function0, @NotNull Function1 function1) {
        return new PluginInstaller2(str, function0, function1);
    }
}

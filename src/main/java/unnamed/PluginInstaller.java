/*
 * Installs one client plugin into an HttpClient and undoes it on close. install builds a
 * ClientPluginBuilder from the key and config, lets the configure block fill it, keeps the
 * builder's close action and installs each hook it registered. close then runs whichever close
 * action is current at that time.
 */
package unnamed;

import java.io.Closeable;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class PluginInstaller implements Closeable {
    public final AttributeKey key;
    public final Function1 configure;
    public final Object data;
    public Function0 onClose;

    public PluginInstaller(@NotNull AttributeKey registeredPlugin, @NotNull Object config, @NotNull Function1 block) {
        registeredPlugin.getClass();
        config.getClass();
        block.getClass();
        this.key = registeredPlugin;
        this.data = config;
        this.configure = block;
        // Default close action, used when close is called before install.
        this.onClose = new GroupedLambda(3);
    }

    @Override
    public void close() {
        this.onClose.invoke();
    }

    public final void install(@NotNull HttpClient scope) {
        scope.getClass();
        ClientPluginBuilder apiBuilder = new ClientPluginBuilder(this.key, scope, this.data);
        this.configure.invoke(apiBuilder);
        // Read after configure runs, so any close handler set by the block is the one that close
        // will invoke.
        this.onClose = apiBuilder.getOnClose$ktor_client_core();
        Iterator it = apiBuilder.getHooks$ktor_client_core().iterator();
        while (it.hasNext()) {
            ((HookHandler) it.next()).install(scope);
        }
    }
}

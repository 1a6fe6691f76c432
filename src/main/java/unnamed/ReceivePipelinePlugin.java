/*
 * Installs a single shared plugin that intercepts the receive pipeline at its State phase with a
 * ReceiveStateInterceptor wrapping the supplied block.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ReceivePipelinePlugin implements PluginInstaller {
    @NotNull
    public static final ReceivePipelinePlugin INSTANCE;

    static {
        INSTANCE = new ReceivePipelinePlugin();
    }

    public void install(@NotNull InstallContext installContext, @NotNull SuspendFunction3 block) {
        installContext.getReceivePipeline().intercept(ReceivePipeline.Phases.getState(), new ReceiveStateInterceptor(block, null));
    }

    @Override
    public void install(InstallContext installContext, Object block) {
        // The untyped overload casts the block and forwards it; a block of any other type fails
        // with ClassCastException.
        this.install(installContext, (SuspendFunction3) block);
    }
}

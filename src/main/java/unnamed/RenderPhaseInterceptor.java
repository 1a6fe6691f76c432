/*
 * A single stateless instance registers, at install time, a block wrapping the given suspend
 * function in the request pipeline's render phase.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RenderPhaseInterceptor implements PluginInstaller<SuspendFunction3> {
    @NotNull
    public static final RenderPhaseInterceptor INSTANCE = new RenderPhaseInterceptor();

    public void install(@NotNull InstallContext hq, @NotNull SuspendFunction3 suspendFunction3) {
        hq.getRequestPipeline().intercept(RequestPipeline.Phases.getRender(), new RenderInterceptorBlock(suspendFunction3, null));
    }
}

/*
 * Singleton plugin that, on install, registers a RequestInterceptor built from the given
 * Configuration at the request pipeline's State phase.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RequestInterceptorPlugin implements PluginInstaller {
   @NotNull
   public static final RequestInterceptorPlugin INSTANCE = new RequestInterceptorPlugin();

   public void install(@NotNull InstallContext context, @NotNull Configuration configuration) {
      context.getClass();
      configuration.getClass();
      context.getRequestPipeline().intercept(RequestPipeline.Phases.getState(), new RequestInterceptor(null, configuration));
   }

   @Override
   public void install(InstallContext context, Object configuration) {
      // Untyped entry point; a configuration of any other type fails with ClassCastException.
      install(context, (Configuration) configuration);
   }
}

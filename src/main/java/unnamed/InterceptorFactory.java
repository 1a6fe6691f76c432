/*
 * Wraps a one-argument function in a LambdaInterceptor through the shared INSTANCE's invoke
 * method.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class InterceptorFactory {
    public static final InterceptorFactory INSTANCE = new InterceptorFactory();

	@NotNull
	public final Interceptor invoke(@NotNull Function1 function) {
		return new LambdaInterceptor(function);
	}
}

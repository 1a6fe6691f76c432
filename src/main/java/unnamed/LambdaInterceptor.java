/*
 * Adapts a one-argument function to an OkHttp interceptor by passing each chain to it and
 * returning its result as the response.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import okhttp3.Interceptor;
import okhttp3.Response;
import org.jetbrains.annotations.NotNull;

public final class LambdaInterceptor implements Interceptor {
	public final Function1 function;

	public LambdaInterceptor(Function1 function) {
		super();
		this.function = function;
	}

	@Override
	@NotNull
	public final Response intercept(@NotNull Chain chain) {
		return (Response) this.function.invoke((Object) chain);
	}
}

/*
 * Declares intercept, which takes a Chain and returns a Response, plus a Companion constant
 * holding InterceptorCompanion.INSTANCE.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public interface Interceptor {
    @NotNull
    InterceptorCompanion Companion = InterceptorCompanion.INSTANCE;

    @NotNull
    Response intercept(@NotNull Chain chain) throws IOException;
}

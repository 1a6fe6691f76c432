package unnamed;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface Interceptor {
    @NotNull
    InterceptorCompanion Companion = InterceptorCompanion.INSTANCE;

    @NotNull
    Response2 intercept(@NotNull Chain chain) throws IOException;
}

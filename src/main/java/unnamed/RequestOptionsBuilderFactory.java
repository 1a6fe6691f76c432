package unnamed;

import androidx.annotation.NonNull;

public final class RequestOptionsBuilderFactory implements BuilderFactory {
    @Override
    @NonNull
    public RequestOptions build() {
        // Each call returns a new instance, so callers never share options.
        return new RequestOptions();
    }
}

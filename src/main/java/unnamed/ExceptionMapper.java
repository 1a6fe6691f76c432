/*
 * Singleton ThrowableHandlerProvider that looks up a UnaryFunction for a Throwable class in one
 * static ConstructorCache and casts what it finds.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ExceptionMapper extends ThrowableHandlerProvider {

    @NotNull
    public static final ExceptionMapper INSTANCE = new ExceptionMapper();
    public static final ConstructorCache registry = new ConstructorCache();

    @Override
    @NotNull
    public UnaryFunction get(@NotNull Class<? extends Throwable> serviceClass) {
        return (UnaryFunction) registry.get(serviceClass);
    }
}

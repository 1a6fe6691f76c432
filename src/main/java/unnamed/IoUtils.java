/*
 * Provides factory helpers that wrap sources and sinks in buffered forms or create a blackhole
 * sink. It also provides use(), which runs a block on a Closeable and closes it on both the
 * success and the failure path. A null closeable is never closed, and only one throwable is ever
 * raised.
 */
package unnamed;

import java.io.Closeable;
import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class IoUtils {
    @NotNull
    public static final Sink blackhole() {
        return new BlackholeSink();
    }

    @NotNull
    public static final BufferedInputSource buffer(@NotNull Source source) {
        return new BufferedSource(source);
    }

    // Runs the block and closes the resource; a failure while closing is attached to the block's failure
    public static final <T extends Closeable, R> R use(T closeable, @NotNull Function1 block) {
        Throwable error = null;

        Object result;
        try {
            // If the block succeeds, the resource is closed further down. If it fails, the
            // resource is closed in the handler first.
            result = block.invoke(closeable);
        } catch (Throwable blockError) {
            InlineMarkers.finallyStart(1);
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    // A close failure that follows a block failure is kept as suppressed on the
                    // block's throwable, and the block's throwable is the one rethrown.
                    ExceptionsKt.addSuppressed(blockError, closeError);
                }
            }

            InlineMarkers.finallyEnd(1);
            error = blockError;
            result = null;
        }

        if (error == null) {
            InlineMarkers.finallyStart(1);
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    // When the block succeeded, a close failure becomes the thrown error and the
                    // result is dropped.
                    error = closeError;
                }
            }
            InlineMarkers.finallyEnd(1);
        }

        if (error != null) {
            // The stored throwable is rethrown as it is, checked or not.
            throw sneakyThrow(error);
        }
        // A null result throws NullPointerException, even after a successful close.
        if (result == null) {
            throw new NullPointerException();
        }
        return (R) result;
    }

    @NotNull
    public static final BufferedOutputSink buffer(@NotNull Sink sink) {
        return new BufferedSink(sink);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Coroutine exception helpers. One builds a CoroutineExceptionHandler from a two-argument
 * function; the other routes a failure to the handler found in a coroutine context. When no
 * handler is installed, or the handler itself throws, the failure goes to the uncaught-exception
 * path, and handlerException combines the two failures.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.DispatchException;

import org.jetbrains.annotations.NotNull;

public abstract class CoroutineExceptionHandlersKt {
    @NotNull
    public static final CoroutineExceptionHandler CoroutineExceptionHandler(@NotNull Function2 function2) {
        final Function2 function22 = function2;
        // The local class registers under CoroutineExceptionHandler.Key, so context lookups by
        // that key find it; it invokes the captured function22 for each exception.
        final class ExceptionHandlerImpl extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
            public ExceptionHandlerImpl(Function2 function2, CoroutineExceptionHandlerKey key) {
                super( key);
            }

            @Override
            public void handleException(CoroutineContext context, Throwable t) {
                function22.invoke(context, t);
            }
        }

        CoroutineExceptionHandlerKey key = CoroutineExceptionHandler.Key;
        return new ExceptionHandlerImpl(function2, key);
    }

    public static final void handleCoroutineException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable th) {
        // A DispatchException is unwrapped to its cause, so handlers see the underlying failure.
        if (th instanceof DispatchException) {
            th = ((DispatchException) th).getCause();
        }
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) coroutineContext.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(coroutineContext, th);
                return;
            }
        } catch (Throwable th2) {
            // If the handler throws, both throwables go to the uncaught path, merged into one by
            // handlerException.
            UncaughtCoroutineExceptions.handleUncaughtCoroutineException(coroutineContext, CoroutineExceptionHandlersKt.handlerException( th, th2));
            return;
        }
        UncaughtCoroutineExceptions.handleUncaughtCoroutineException(coroutineContext, th);
    }

    @NotNull
    public static final Throwable handlerException(@NotNull Throwable th, @NotNull Throwable th2) {
        // The same instance means the handler rethrew the original, so it is reported once instead
        // of being both wrapped and suppressed.
        if (th == th2) {
            return th;
        }
        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
        ExceptionsKt.addSuppressed(runtimeException, th);
        return runtimeException;
    }
}

/*
 * Builds short debug labels for objects: the simple class name, the identity hash in hex, and a
 * readable name for a coroutine continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public abstract class ObjectDebugUtils {
    @NotNull
    public static final String getClassSimpleName(@NotNull Object obj) {
        return obj.getClass().getSimpleName();
    }

    @NotNull
    public static final String getHexAddress(@NotNull Object obj) {
        // This is the identity hash in hex, not a memory address; a hash of 255 gives "ff".
        String hex = Integer.toHexString(System.identityHashCode(obj));
        return hex;
    }

    @NotNull
    public static final String toDebugString(@NotNull Continuation<?> continuation) {
        Object result;
        if(continuation instanceof mf4) {
            return ((mf4)continuation).toString();
        }
        try {
            dfd.a_2 companion = dfd.Companion;
            // Uses the continuation's own toString; if that throws, the failure is captured and
            // the fallback below is used.
            result = dfd.constructor_impl(continuation + "@" + ObjectDebugUtils.getHexAddress(continuation));
        }
        catch(Throwable throwable) {
            dfd.a_2 companion = dfd.Companion;
            result = dfd.constructor_impl(efd.createFailure(throwable));
        }
        if(dfd.exceptionOrNull_impl(result) != null) {
            // The fallback is the class name plus '@' plus the hex hash, which avoids calling the
            // failing toString again.
            result = continuation.getClass().getName() + '@' + ObjectDebugUtils.getHexAddress(continuation);
        }
        return (String)result;
    }
}

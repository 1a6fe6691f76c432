/*
 * Level-gated logging helpers that forward to a LogEngine only when its level allows the given
 * priority.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public abstract class LogKt {
    // The message supplier is only evaluated when the level is enabled.
    public static final void log(@NotNull LogEngine logengine, @NotNull String str, int i, @NotNull Function0 function0) {
        // Example: with engine level 4, priorities 4 and up are logged, and priority 3 is dropped
        // without calling the supplier.
        if (logengine.getLevel() <= i) {
            String message = (String) function0.invoke();
            logengine.log(str, i, message, null);
        }
    }

    public static final void log(@NotNull LogEngine logengine, @NotNull String str, @NotNull Throwable th) {
        // Throwables always go out at priority 6 with a null message.
        if (logengine.getLevel() <= 6) {
            logengine.log(str, 6, null, th);
        }
    }
}

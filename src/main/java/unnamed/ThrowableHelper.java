/*
 * Adds and reads suppressed exceptions with the Throwable API, unless PlatformVersion reports an
 * SDK below 19, in which case the base class handles them.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ThrowableHelper extends ThrowableHelperBase {
    @Override
    public void addSuppressed(@NotNull Throwable cause, @NotNull Throwable exception) {
        cause.getClass();
        exception.getClass();
        Integer num = PlatformVersion.sdkVersion;
        // A null sdkVersion counts as new enough, so the built-in addSuppressed is used.
        if (num != null && num.intValue() < 19) {
            super.addSuppressed(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }

    @Override
    @NotNull
    public List<Throwable> getSuppressed(@NotNull Throwable exception) {
        exception.getClass();
        Integer num = PlatformVersion.sdkVersion;
        if (num != null && num.intValue() < 19) {
            return super.getSuppressed(exception);
        }
        Throwable[] suppressed = exception.getSuppressed();
        suppressed.getClass();
        // An exception with nothing suppressed yields an empty array and so an empty list.
        return ArraysUtil.asList(suppressed);
    }
}

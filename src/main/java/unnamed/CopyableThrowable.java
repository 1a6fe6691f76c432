/*
 * Contract for a throwable that can create a copy of itself, or null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface CopyableThrowable {
    @Nullable
    Throwable createCopy();
}

/*
 * Extends MagnifierState with a non-null current Record, a nullable Policy and a value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValuedRecord extends MagnifierState {
    @NotNull
    Record getCurrentRecord();

    @Nullable
    Policy getPolicy();

    @Override
    Object getValue();
}

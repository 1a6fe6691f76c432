/*
 * Immutable error made of a numeric code and an optional message.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResultError {
    public final int code;

    @Nullable
    public final String message;

    public ResultError(ResultContainer owner, int i, @Nullable String str) {
        this.code = i;
        this.message = str;
    }

    public int getCode() {
        return this.code;
    }

    @Nullable
    public String getMessage() {
        return this.message;
    }

    @Override
    @NotNull
    public String toString() {
        // For code 3 and message "x" this gives ResultError{code=3, message='x'}.
        return StringBuilders.concat(new StringBuilder("ResultError{code=").append(this.code).append(", message='"), this.message, "'}");
    }
}

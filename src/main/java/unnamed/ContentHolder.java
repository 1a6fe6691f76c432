/*
 * Wraps one three-argument function in an immutable holder, exposed both as a public final field
 * and through a getter that returns the same reference.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;

public final class ContentHolder {
    public static final int $stable = 0;
    public final Function3 content;

    public ContentHolder(@NotNull Function3 content) {
        this.content = content;
    }

    @NotNull
    public final Function3 getContent() {
        return this.content;
    }
}

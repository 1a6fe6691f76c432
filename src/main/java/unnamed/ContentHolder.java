package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Immutable wrapper whose content is final, set once, and required non-null by the constructor.
 */
public final class ContentHolder {
    public static final int $stable = 0;
    public final j27 content;

    public ContentHolder(@NotNull j27 content) {
        this.content = content;
    }

    @NotNull
    public final j27 getContent() {
        return this.content;
    }
}

/*
 * Immutable pair of a tag and a work spec id.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class WorkSpecKey {

    @NotNull
    public final String tag;
    @NotNull
    public final String workSpecId;

    public WorkSpecKey(@NotNull String tag, @NotNull String workSpecId) {
        super();
        // Calling getClass() on each argument throws NullPointerException for null, so
        // construction fails before any field is set.
        tag.getClass();
        workSpecId.getClass();
        this.tag = tag;
        this.workSpecId = workSpecId;
    }

    @NotNull
    public final String getTag() {
        return this.tag;
    }

    @NotNull
    public final String getWorkSpecId() {
        return this.workSpecId;
    }
}

/*
 * Returns a cx2 built from the writer and the Json when the Json configuration enables pretty
 * printing, and otherwise a qw2 built from the writer alone.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import org.jetbrains.annotations.NotNull;

public abstract class ComposerFactory {
    @NotNull
    public static final qw2 Composer(@NotNull wb8 writer, @NotNull Json json) {
        return json.getConfiguration().getPrettyPrint() ? new cx2(writer, json) : new qw2(writer);
    }
}

/*
 * Builds a system id record from a work id's spec id and generation plus the given int; a null id
 * throws NullPointerException.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class SystemIdInfos {
    @NotNull
    public static final SystemIdRecord systemIdInfo(@NotNull WorkGenerationalId workGenerationId, int i) {
        workGenerationId.getClass();
        return new SystemIdRecord(workGenerationId.getWorkSpecId(), workGenerationId.getGeneration(), i);
    }
}

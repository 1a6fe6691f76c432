package unnamed;

import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

/**
 * Implemented by scopes whose block can be replaced after creation.
 */
public interface ScopeUpdatable {
    /**
     * Updates the block held by this scope.
     */
    void updateScope(@NotNull Function2 block);
}

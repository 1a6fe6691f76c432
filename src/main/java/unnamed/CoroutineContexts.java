/*
 * Combines two ExecutionContext values: an empty right side returns the left unchanged, otherwise
 * the right is folded into the left.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class CoroutineContexts {
    @NotNull
    public static ExecutionContext plus(@NotNull ExecutionContext context, @NotNull ExecutionContext other) {
        if (other == EmptyExecutionContext.INSTANCE) {
            return context;
        }
        return other.fold(context, new FoldOperation(5));
    }
}

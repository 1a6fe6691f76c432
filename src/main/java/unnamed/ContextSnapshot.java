/*
 * Records, for one coroutine context, the thread context elements that were applied and the value
 * each one replaced, and later hands those values back. Callers append one element and its old
 * value per slot in order, then call restore to give each value back to its element, last appended
 * first.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContextSnapshot {

    @NotNull
    public final CoroutineContext context;

    public final Object[] values;

    public final ThreadContextElement[] contexts;

    /**
     * Number of slots filled so far. append writes at this index, so appending more times than the
     * constructor's size overflows the arrays.
     */
    public int count;

    public ContextSnapshot(@NotNull CoroutineContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.contexts = new ThreadContextElement[size];
    }

    public final void append(@NotNull ThreadContextElement threadContextElement, @Nullable Object parentValue) {
        int index = this.count;
        this.values[index] = parentValue;
        this.count = index + 1;
        this.contexts[index] = threadContextElement;
    }

    public final void restore(@NotNull CoroutineContext context) {
        // Elements are restored in the reverse order of appending.
        for (int i = this.contexts.length - 1; i >= 0; i--) {
            ThreadContextElement element = this.contexts[i];
            element.restoreThreadContext(context, this.values[i]);
        }
    }
}

/*
 * Holds two shared object pools, each created with 1000, and a helper that writes every entry of a
 * ResponseSink as a line of the form prefix name => value.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public abstract class OffsetDumpKt {
    public static final IntArrayPool intArrayPool = new IntArrayPool(1000);

    public static final HeadersDataPool headersDataPool = new HeadersDataPool(1000);

    /**
     * Static accessors that hand out the shared pools as ObjectPool.
     */
    public static final ObjectPool access$getHeadersDataPool$p() {
        return headersDataPool;
    }

    public static final ObjectPool access$getIntArrayPool$p() {
        return intArrayPool;
    }

    /**
     * For example, prefix "  ", name Host and value x produce the line "  Host => x" followed by a
     * newline, once per offset in iteration order.
     */
    public static final void dumpTo(@NotNull ResponseSink $this$dumpTo, @NotNull String prefix, @NotNull Appendable out) {
        try {
            for (Iterator iterator = $this$dumpTo.offsets().iterator(); iterator.hasNext();) {
                int offset = ((Number) iterator.next()).intValue();
                out.append(prefix);
                out.append($this$dumpTo.nameAtOffset(offset));
                out.append(" => ");
                out.append($this$dumpTo.valueAtOffset(offset));
                out.append("\n");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable leaves unchanged and the method
        // never returns normally.
        throw (T) thrown;
    }
}

/*
 * Function1 that always throws IndexOutOfBoundsException naming the stored index: kind 0 reports a
 * Collection, and any other kind reports a Sequence.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ElementIndexThrower implements Function1 {
    public final int $kind;
    public final int $index;

    /**
     * Argument order is swapped relative to the fields: the first parameter is the index, the
     * second the kind.
     */
    public ElementIndexThrower(int i, int i2) {
        this.$kind = i2;
        this.$index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$kind;
        ((Integer) obj).intValue();
        // The argument is only unboxed and discarded, so a null or non-Integer argument fails
        // before the intended exception.
        switch (i) {
            case 0:
                throw new IndexOutOfBoundsException(NullChecks2.concat("Collection doesn't contain element at index ", this.$index, '.'));
            default:
                throw new IndexOutOfBoundsException(NullChecks2.concat("Sequence doesn't contain element at index ", this.$index, '.'));
        }
    }
}

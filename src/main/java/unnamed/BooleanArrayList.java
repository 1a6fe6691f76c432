/*
 * Wraps a boolean[] as a random-access List of Boolean that reads straight from the given array.
 * Searches go to BooleanArrays helpers on the primitive values. The Object overloads unbox a
 * Boolean first and treat any other argument, null included, as absent, giving false or -1.
 */
package unnamed;

import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractBaseList implements RandomAccess {
    /**
     * Stored as passed, not copied, so later writes to the array show through get and getSize.
     */
    public final boolean[] values;

    public BooleanArrayList(boolean[] values) {
        super(0);
        this.values = values;
    }

    public boolean contains(boolean value) {
        return BooleanArrays.contains(this.values, value);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Boolean)) {
            return false;
        }
        return contains(((Boolean) obj).booleanValue());
    }

    @Override
    public Boolean get(int i) {
        // Boxes with Boolean.valueOf, which returns the shared TRUE or FALSE instance; an index
        // outside the array throws ArrayIndexOutOfBoundsException.
        return Boolean.valueOf(this.values[i]);
    }

    @Override
    public int getSize() {
        return this.values.length;
    }

    public int indexOf(boolean value) {
        return BooleanArrays.indexOf(this.values, value);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        return indexOf(((Boolean) obj).booleanValue());
    }

    @Override
    public boolean isEmpty() {
        return this.values.length == 0;
    }

    public int lastIndexOf(boolean value) {
        return BooleanArrays.lastIndexOf(this.values, value);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Boolean)) {
            return -1;
        }
        return lastIndexOf(((Boolean) obj).booleanValue());
    }
}

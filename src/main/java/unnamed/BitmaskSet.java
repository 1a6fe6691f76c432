/*
 * Read-only set view whose membership is stored as bits of an int, with a map giving each element
 * its bit index; iteration is handed to BitmaskSetIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class BitmaskSet<E> extends AbstractSet<E> {
    public final int bitmask;
    public final ElementIndexMap positions;

    public BitmaskSet(int i, ElementIndexMap elementIndexMap) {
        this.positions = elementIndexMap;
        this.bitmask = i;
    }

    // An element is present when the bit at its index is set in the mask.
    @Override
    public boolean contains(Object obj) {
        // Objects missing from the index map are never members, whatever the mask holds.
        Integer num = (Integer) this.positions.get(obj);
        if (num != null) {
            // Example: mask 0b1010 contains the elements at indexes 1 and 3, but not the one at
            // index 2.
            return (1 << num.intValue()) == (this.bitmask & (1 << num.intValue()));
        }
        return false;
    }

    @Override
    public Iterator<E> iterator() {
        return new BitmaskSetIterator(this);
    }

    @Override
    public int size() {
        // Counts set bits in the mask, so mask 0b1010 gives 2.
        return Integer.bitCount(this.bitmask);
    }
}

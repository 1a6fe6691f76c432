/*
 * Exposes a BitSet as a Set of domain objects: membership maps an object to its index through the
 * domain's index map and tests that bit, and size counts the set bits.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.BitSet;
import java.util.Iterator;

public final class BitSetView extends AbstractSet<Object> {

  public final BitSet bits;

  public final IndexedSetSource source;

  public BitSetView(IndexedSetSource source, BitSet bitSet) {
    this.source = source;
    this.bits = bitSet;
  }

  @Override
  public boolean contains(Object obj) {
    Integer num = (Integer) ((IndexedDomain) this.source.domain).indexes.get(obj);
    // An object missing from the index map is reported as absent rather than raising an error.
    if (num == null || !this.bits.get(num.intValue())) {
      return false;
    }
    return true;
  }

  @Override
  public int size() {
    return this.bits.cardinality();
  }

  @Override
  public Iterator<Object> iterator() {
    return new BitSetViewIterator(this);
  }
}

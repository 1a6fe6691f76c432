/*
 * Sequence that lazily filters its source with a MultiLambda predicate built from the stored
 * value; every iterator call starts a new pass with a fresh Collector2.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FilteredIterable implements Sequence {
   public final Sequence source;
   public final Object value;

   public FilteredIterable(Sequence source, Object value) {
      this.source = source;
      this.value = value;
   }

   @Override
   public Iterator<Object> iterator() {
      Collector2 collector = new Collector2();
      MultiLambda predicate = new MultiLambda(16, collector, this.value);
      return SequencesKt.filter(this.source, predicate).iterator();
   }
}

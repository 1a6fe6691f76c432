/*
 * Iterator over a StateMap's entries that moves the shared StateMapIterator position and wraps it
 * in a StateMapEntry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

public final class MapEntryIterator extends StateMapIterator implements Iterator, KMappedMarker {
   public MapEntryIterator(@NotNull StateMap map, @NotNull Iterator<? extends Map.Entry<Object, Object>> iterator) {
      super(map, iterator);
   }

   @Override
   @NotNull
   public Map.Entry<Object, Object> next() {
      this.advance();
      // A null current after advance means no entry remains.
      if (this.current != null) {
         return new StateMapEntry(this);
      } else {
         // The null return is only reached if noSuchElement returns.
         IterationErrors.noSuchElement();
         return null;
      }
   }
}

/*
 * Base for Kotlin-mapped sets whose subclasses supply getSize and add. size just returns getSize,
 * and the int constructor argument is ignored.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class SizedObjectSet extends AbstractSet implements Set, KMappedMarker {
   public SizedObjectSet() {
   }

   public SizedObjectSet(int unused) {
   }

   @Override
   public final int size() {
      return this.getSize();
   }

   @Override
   public abstract boolean add(Object element);

   public abstract int getSize();
}

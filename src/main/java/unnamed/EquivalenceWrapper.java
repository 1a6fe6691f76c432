/*
 * Wraps an object so that equals and hashCode follow a Guava Equivalence instead of the object's
 * own methods.
 */
package unnamed;

import com.google.common.base.Equivalence;
import com.google.common.base.Preconditions;
import java.io.Serializable;

public final class EquivalenceWrapper implements Serializable {
   private static final long serialVersionUID = 0L;
   private final Equivalence equivalence;
   private final Object reference;

   private EquivalenceWrapper(Equivalence equivalence, Object reference) {
      this.equivalence = Preconditions.checkNotNull(equivalence);
      this.reference = reference;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj instanceof EquivalenceWrapper) {
         EquivalenceWrapper that = (EquivalenceWrapper)obj;
         // Two wrappers match only when their equivalences are equal and those equivalences judge
         // the references equivalent. Wrappers over different equivalences never match, even for
         // the same reference.
         if (this.equivalence.equals(that.equivalence)) {
            return this.equivalence.equivalent(this.reference, that.reference);
         }
      }

      return false;
   }

   public Object get() {
      return this.reference;
   }

   @Override
   public int hashCode() {
      // The hash comes from the equivalence, which keeps it consistent with equals.
      return this.equivalence.hash(this.reference);
   }

   @Override
   public String toString() {
      return this.equivalence + ".wrap(" + this.reference + ")";
   }

   /**
    * The int argument is ignored. This forwards to the private constructor, which rejects a null
    * equivalence.
    */
   public EquivalenceWrapper(Equivalence equivalence, Object reference, int unused) {
      this(equivalence, reference);
   }
}

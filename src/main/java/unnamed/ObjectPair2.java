/*
 * Holds two non-null values with value-based equality. The one-argument constructor pairs a value
 * with itself. toString prints "[a]" when both values are equal and "[a, b]" otherwise.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.common.base.Preconditions;

/** Simple immutable pair of two values. */
public final class ObjectPair2 {
  public final Value first;
  public final Value second;

  public ObjectPair2(final Value first) {
    this(first, first);
  }

  public ObjectPair2(final Value first, final Value second){
    // Rejecting null here lets equals, hashCode and toString call methods on both fields without
    // null checks.
    this.first = Preconditions.checkNotNull(first);
    this.second = Preconditions.checkNotNull(second);
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    return (this == obj) || (
      (null != obj)
        && (ObjectPair2.class == obj.getClass())
        && this.first.equals(((ObjectPair2) obj).first)
        && this.second.equals(((ObjectPair2) obj).second)
    );
  }

  @Override
  public int hashCode() {
    // Order matters: with hashes 2 and 5, (first, second) gives 31*2+5 = 67 but the swapped pair
    // gives 31*5+2 = 157.
    return ((31 * first.hashCode()) + second.hashCode());
  }

  @Override
  public String toString(){
    return ErrorReporter.join(new StringBuilder("[").append(first), first.equals(second) ? "" : (", " + second), "]");
  }
}

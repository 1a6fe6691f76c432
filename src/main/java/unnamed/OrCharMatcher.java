package unnamed;

import com.google.common.base.Preconditions;
import java.util.BitSet;

/**
 * A logical OR implementation of two {@code CharMatcher} matchers. The predicate evaluates to
 * {@code true} if either matcher evaluates to {@code true}.
 */
public final class OrCharMatcher extends CharMatcher {
  public final CharMatcher first;
  public final CharMatcher second;

  public OrCharMatcher(final CharMatcher firstMatcher, final CharMatcher secondMatcher) {
    this.first = Preconditions.checkNotNull(firstMatcher);
    this.second = Preconditions.checkNotNull(secondMatcher);
  }

  @Override
  @Deprecated
  public boolean apply(final Object o) {
    // Throws ClassCastException for input that is not a Character.
    return super.apply((Character) o);
  }

  @Override
  public boolean matches(final char c) {
    // Short-circuits: second is not consulted when first matches.
    return this.first.matches(c) || this.second.matches(c);
  }

  @Override
  public final void setBits(final BitSet table) {
    // Both matchers set bits in the same table, so it ends up holding their union.
    this.first.setBits(table);
    this.second.setBits(table);
  }

  @Override
  public String toString() {
    return "CharMatcher.or(" + this.first + ", " + this.second + ")";
  }
}

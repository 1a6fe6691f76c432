/*
 * The non-empty case of Optional: it holds one reference, and each accessor returns it. The or
 * variants null-check their argument but ignore it. Equality and hash depend only on the held
 * reference. transform wraps the function's result in a new Present and rejects a null result.
 */
package unnamed;

import com.google.common.base.Function;
import java.util.Collections;
import java.util.Set;

public final class Present extends Optional {
  private static final long serialVersionUID = 0;
  private final Object reference;

  public Present(Object reference) {
    this.reference = reference;
  }

  @Override
  public Set<Object> asSet() {
    return Collections.singleton(this.reference);
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof Present) {
      return this.reference.equals(((Present) object).reference);
    }
    return false;
  }

  @Override
  public Object get() {
    return this.reference;
  }

  @Override
  public int hashCode() {
    // A fixed constant is added to the reference's hash: a reference hashing to 0 gives
    // 1502476572.
    return this.reference.hashCode() + 1502476572;
  }

  @Override
  public boolean isPresent() {
    return true;
  }

  @Override
  public Object or(Object defaultValue) {
    // The default is never returned but is still checked, so a null default fails even though a
    // value is present.
    Preconditions.checkNotNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
    return this.reference;
  }

  @Override
  public Object orNull() {
    return this.reference;
  }

  @Override
  public String toString() {
    return "Optional.of(" + this.reference + ")";
  }

  @Override
  public <V> Optional transform(Function function) {
    return new Present(Preconditions.checkNotNull(function.apply(this.reference), "the Function passed to Optional.transform() must not return null."));
  }

  @Override
  public Optional or(Optional secondChoice) {
    Preconditions.checkNotNull(secondChoice);
    return this;
  }

  @Override
  public Object or(Supplier supplier) {
    Preconditions.checkNotNull(supplier);
    return this.reference;
  }
}

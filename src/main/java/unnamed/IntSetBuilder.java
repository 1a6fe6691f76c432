/*
 * Collects ints in a SparseBooleanArray and wraps that array in an IntSet on build. The built flag
 * then makes every add, remove and build call fail StateChecks.checkState.
 */
package unnamed;

import android.util.SparseBooleanArray;

/**
 * Builder for IntSets. The builder can only be used once.
 */
public final class IntSetBuilder {

  public final SparseBooleanArray values;

  public boolean built;

  public IntSetBuilder() {
    values = new SparseBooleanArray();
  }

  public IntSetBuilder add(int value) {
    StateChecks.checkState(!built);

    // A duplicate key just rewrites true, so adding a value twice leaves one entry.
    values.append(value, true);
    return this;
  }

  public IntSetBuilder addAll(int... values) {
    for (int value : values) {
      add(value);
    }
    return this;
  }

  public IntSetBuilder addAll(IntSet other) {
    // Reads the other set by position through size() and get(index).
    for (int index = 0; index < other.size(); ++index) {
      add(other.get(index));
    }
    return this;
  }

  public IntSetBuilder addIf(int value, boolean condition) {
    return condition ? add(value) : this;
  }

  public IntSetBuilder remove(int value) {
    StateChecks.checkState(!built);

    // Deleting a key that is absent leaves the array unchanged.
    values.delete(value);
    return this;
  }

  public IntSetBuilder removeAll(int... values) {
    for (int value : values) {
      remove(value);
    }
    return this;
  }

  public IntSetBuilder removeIf(int value, boolean condition) {
    return condition ? remove(value) : this;
  }

  public IntSet build() {
    StateChecks.checkState(!built);

    built = true;
    // The IntSet is given this builder's own values array.
    return new IntSet(values);
  }
}

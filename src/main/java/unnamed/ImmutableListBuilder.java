/*
 * Collects elements through AbstractListBuilder's storage and returns this from every add so calls
 * can be chained. build marks the builder as built and creates the list from the current size and
 * contents array.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableListBuilder extends AbstractListBuilder {
  public ImmutableListBuilder() {
    // Without an argument, the builder starts with room for 4 elements.
    super(4);
  }

  @Override
  public ImmutableListBuilder add(Object element) {
    super.add(element);
    return this;
  }

  @Override
  public ImmutableListBuilder add(Object... elements) {
    super.add(elements);
    return this;
  }

  @Override
  public ImmutableListBuilder addAll(Iterable<Object> elements) {
    super.addAll(elements);
    return this;
  }

  @Override
  public ImmutableListBuilder addAll(Iterator<Object> elements) {
    super.addAll(elements);
    return this;
  }

  @Override
  public ImmutableList build() {
    // Records that the current contents array has been handed to a list before it is passed on.
    this.built = true;
    return ImmutableList.f(this.size, this.contents);
  }

  public ImmutableListBuilder(int initialCapacity) {
    // Lets callers presize the storage when the element count is known.
    super(initialCapacity);
  }
}

package unnamed;

public final class KeyValueIterator extends KeyValueIteratorBase {
  public static final int $stable = 8;

  @Override
  public Object next() {
    // Calling next past the last key trips this assertion.
    DebugChecks.assert_(this.hasNextKey());
    int current = this.position;
    // keys and values alternate, so step over the value
    this.position = current + 2;
    // Returns the key; its value sits at current + 1.
    return this.entries[current];
  }
}

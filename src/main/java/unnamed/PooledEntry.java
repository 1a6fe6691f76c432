package unnamed;

/**
 * Entry that hands itself back to its owner when released.
 */
public final class PooledEntry extends ReleasableEntry {
  public final EntryPool owner;

    public PooledEntry(EntryPool owner) {
        this.owner = owner;
    }

  @Override
  public void release() {
    // Releasing goes through the owner, which takes this entry back.
    this.owner.releaseEntry(this);
  }
}

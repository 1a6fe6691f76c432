package unnamed;

public final class DependencyProvider implements ConnectableSupplier {
  @Override
  public Scheduler3 get() {
    // Every call returns the same shared instance.
    return DependencyHolder.INSTANCE;
  }
}

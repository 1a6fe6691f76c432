package unnamed;

/**
 * {@link OnlineStatusMonitor} that always returns a device's status as {@code
 * true}.
 */
public final class AlwaysOnlineStatus implements OnlineStatusMonitor {

  @Override
  public boolean isOnline() {
    // Always reports online. shutdown has nothing to release.
    return true;
  }

  @Override
  public void shutdown() {
    // no op.
  }
}

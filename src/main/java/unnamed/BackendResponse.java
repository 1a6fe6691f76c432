/*
 * Immutable value pairing a backend status with a wait time in milliseconds before the next
 * request, with value-based equality and hashing.
 */
package unnamed;

public final class BackendResponse extends BackendResponseBase {

  public final BackendResponseBase.Status status;
  public final long nextRequestWaitMillis;

  public BackendResponse(BackendResponseBase.Status status, long nextRequestWaitMillis) {
    // A null status never produces an object: if NullChecks.fail returns normally, throw null
    // raises a NullPointerException.
    if (status == null) {
      NullChecks.fail("Null status");
      throw null;
    }
    this.status = status;
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public BackendResponseBase.Status getStatus() {
    return status;
  }

  @Override
  public long getNextRequestWaitMillis() {
    return nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BackendResponseBase with an equal status and wait time counts as equal, not only this
    // class.
    if (o instanceof BackendResponseBase) {
      BackendResponseBase that = (BackendResponseBase) o;
      return this.status.equals(that.getStatus())
           && this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= status.hashCode();
    h$ *= 1000003;
    // The long is folded into 32 bits, and the compound assignment narrows it to int; for 5000 the
    // high half is 0, so 5000 is XORed in.
    h$ ^= (nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis;
    return h$;
  }

  @Override
  public String toString() {
    return "BackendResponse{"
        + "status=" + status
        + ", "
        + "nextRequestWaitMillis=" + nextRequestWaitMillis
        + "}";
  }

}

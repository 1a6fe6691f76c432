/*
 * Hash entry whose key is held weakly and enqueued on the given ReferenceQueue once collected; the
 * cached hash stays readable even after getKey returns null.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class WeakHashEntry extends WeakReference implements HashEntry {
  public final int hash;

  public WeakHashEntry (final ReferenceQueue queue, final Object key, final int hash) {
    super(key, queue);
    this.hash = hash;
  }

  @Override
  public final int getHash () {
    return this.hash;
  }

  @Override
  public final Object getKey () {
    return this.get();
  }

  @Override
  public HashEntry getNext () {
    return null; // never chained
  }

  @Override
  public abstract Object getValue ();
}

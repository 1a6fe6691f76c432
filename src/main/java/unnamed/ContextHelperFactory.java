/*
 * Supplies a new ContextHelper on each get, built from whatever Context the wrapped supplier
 * returns at that moment.
 */
package unnamed;

import android.content.Context;

public final class ContextHelperFactory implements ValueSupplier2 {
  
  public final ContextSupplier contextSupplier;

  public static ContextHelperFactory create(ContextSupplier contextSupplier) {
    return new ContextHelperFactory(contextSupplier);
  }

  public static ContextHelper newInstance(Context context) {
    return new ContextHelper(context);
  }

  public ContextHelperFactory(ContextSupplier contextSupplier) {
    this.contextSupplier = contextSupplier;
  }

  @Override
  public ContextHelper get() {
    // No helper is cached; the cast assumes the supplier yields a Context and fails with
    // ClassCastException otherwise.
    return newInstance((Context) this.contextSupplier.get());
  }
}

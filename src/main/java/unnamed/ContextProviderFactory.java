/*
 * Builds a context provider from an Android context.
 */
package unnamed;

import android.content.Context;

public interface ContextProviderFactory {
   ContextProvider create(Context context);
}

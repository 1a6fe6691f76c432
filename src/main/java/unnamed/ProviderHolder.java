/*
 * Single-method interface exposing a raw javax.inject Provider.
 */
package unnamed;

import javax.inject.Provider;

public interface ProviderHolder {
   Provider getProvider();
}

/*
 * Exposes a non-null set of serial name strings through a single getter.
 */
package unnamed;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface SerialNamesProvider {
   @NotNull
   Set<String> getSerialNames();
}

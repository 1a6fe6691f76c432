/*
 * Declares a named source that resolves dependency strings and reports its readiness, activity and
 * configuration.
 */
package unnamed;

import java.util.Set;

public interface ResolvableSource {
  String getName();
  String resolve(final String dependency);
  boolean isReady();
  String resolveIn(final String dependency, final Set src);
  boolean isActive();
  NameVersion getConfig();
}

/*
 * Enumerates load stages, declared from INITIALIZE through caches and source to FINISHED.
 */
package unnamed;

public enum LoadStage {
  INITIALIZE,
  RESOURCE_CACHE,
  DATA_CACHE,
  SOURCE,
  ENCODE,
  FINISHED,
}

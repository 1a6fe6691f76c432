package unnamed

import kotlinx.coroutines.flow.firstOrNull

/**
 * Returns the value stored under [key] in the first data snapshot, or [defaultValue]
 * when there is no snapshot or no value.
 */
suspend fun <T> DataRepository.getFirstOrDefault(
  key: AbstractKeyedValues.Key<T>,
  defaultValue: T,
): T = dataStore.data
  .firstOrNull()?.get(key) ?: defaultValue

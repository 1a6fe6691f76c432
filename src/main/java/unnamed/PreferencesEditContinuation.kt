package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Copies [preferences] into a [MutablePreferences], applies [transform] to the copy and returns it.
 *
 * @param preferences Initial [Preferences] that would be edited in [transform].
 * @param transform suspending edit block applied to the mutable copy.
 */
internal suspend fun editPreferences(
    preferences: Preferences,
    transform: suspend (MutablePreferences) -> Unit
): MutablePreferences {
    val mutablePreferences = preferences.toMutablePreferences()
    // If transform throws, the exception propagates and no partly edited preferences are returned.
    transform(mutablePreferences)
    return mutablePreferences
}

/*
 * Runs a preferences edit through preferencesContext and rejects nested calls using the editing
 * flag. The flag is set before the edit starts.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

suspend fun DataRepository.editPreferences(transform: MutablePreferences.() -> Unit) = if (editing.get() == true) {
    throwIllegalState(
        "Don't call JavaDataStorage.edit() from within an existing edit() callback.\n" +
                "This causes deadlocks, and is generally indicative of a code smell.\n" +
                "Instead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "
    )
} else {
    editing.set(true)
    try {
        preferencesContext.edit { it.transform() }
    } finally {
        // Clearing the flag in finally means an edit that throws does not block later edits.
        editing.set(false)
    }
}

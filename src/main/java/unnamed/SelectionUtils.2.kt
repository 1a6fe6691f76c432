package unnamed

import androidx.compose.runtime.compositionLocalOf

val LocalSelectionRegistrar = compositionLocalOf<SelectionRegistrar?> { null }

fun SubselectionOwner?.hasSelection(selectableId: Long): Boolean {
    // False when the owner or its subselections map is null.
    return this?.subselections?.containsKey(selectableId) ?: false
}

/*
 * Small selection helpers: a context-menu callback tied to a view, a check of key events against
 * the platform copy command, a magnifier added only where supported, and a subselection lookup; a
 * composition local carries an optional registrar, null by default.
 */
@file:JvmName("SelectionUtils")

package unnamed

import android.view.KeyEvent
import androidx.compose.runtime.compositionLocalOf

fun FocusableView.contextMenuBuilder(density: Density): (Any) -> Unit =
    TextContextMenuBuilder(density, this)

fun KeyEvent.isCopyKeyEvent(): Boolean =
    platformDefaultKeyMapping.map(this) == KeyCommand.COPY

fun Modifier.selectionMagnifier(focusableView: FocusableView): Modifier {
    // Without platform magnifier support the modifier is left unchanged.
    if (!isPlatformMagnifierSupported()) {
        return this
    }
    return composed(factory = MagnifierModifierFactory(focusableView))
}

val LocalSelectionRegistrar = compositionLocalOf<SelectionRegistrar?> { null }

fun SubselectionOwner?.hasSelection(selectableId: Long): Boolean {
    // A null owner or a null subselections map gives false rather than throwing.
    return this?.subselections?.containsKey(selectableId) ?: false
}

/*
 * Runs as the composable body of a modifier that adds an animated selection magnifier for the
 * given selection manager. Each call opens a replace group and reads the current density. It then
 * fills three remembered slots in a fixed order: a shared Offset state, a center source built from
 * the manager and that state, and a magnifier builder built from the density and that state. Both
 * objects hold the same state instance. The companion's helpers set and read that state's value.
 */
package unnamed

import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import kotlin.jvm.internal.Lambda

class SelectionMagnifierModifier(
    val selectionManager: FocusableView
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {

    @OptIn(InternalComposeApi::class)
    @ComposeCompilerApi
    override fun invoke(modifier: Modifier, composer: Composer, int: Int): Modifier {
        // This group must be closed by endReplaceGroup before returning. Remembered slots inside
        // it are matched by call order, so reordering the remember steps would hand values to the
        // wrong slot.
        composer.startReplaceGroup(-1914520728)
        if (isTraceInProgress()) {
            traceEventStart(
                -1914520728,
                int,
                -1,
                "androidx.compose.foundation.text.selection.selectionMagnifier.<anonymous> (SelectionManager.android.kt:49)"
            )
        }
        val density = composer.consume(LocalDensity)
        // On first composition the slot holds Composer.Empty, so a new state starting at
        // Offset.Zero is stored. Later recompositions get that same state back.
        var rememberedPosition = composer.rememberedValue()
        if (rememberedPosition === Composer.Empty) {
            rememberedPosition = mutableStateOf(Offset.Zero)
            composer.updateRememberedValue(rememberedPosition)
        }
        @Suppress("UNCHECKED_CAST")
        val magnifierPosition = rememberedPosition as MutableState<Offset>
        // Recreated whenever the selection manager instance changes
        val managerChanged = composer.changedInstance(selectionManager)
        var sourceCenter = composer.rememberedValue()
        if (managerChanged || sourceCenter === Composer.Empty) {
            sourceCenter = MagnifierCenterProvider(selectionManager, magnifierPosition)
            composer.updateRememberedValue(sourceCenter)
        }
        // Recreated whenever the density changes
        val densityChanged = composer.changed(density)
        var magnifierCenter = composer.rememberedValue()
        if (densityChanged || magnifierCenter === Composer.Empty) {
            magnifierCenter = PlatformMagnifierFactory(density, magnifierPosition)
            composer.updateRememberedValue(magnifierCenter)
        }
        // If either remembered object does not implement the function type it is cast to, a
        // ClassCastException is thrown here.
        @Suppress("UNCHECKED_CAST")
        val result = modifier.animatedSelectionMagnifier(
            sourceCenter as () -> Offset,
            magnifierCenter as (() -> Offset) -> Modifier
        )
        // Ends the trace event only when tracing is on, matching the start call.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }

    companion object {
        @JvmStatic
        infix fun MutableState<Offset>.magnifierModifier(offset: Offset) {
            value = offset
        }

        @JvmStatic
        fun MutableState<Offset>.magnifierModifier(): Offset {
            return value
        }
    }
}

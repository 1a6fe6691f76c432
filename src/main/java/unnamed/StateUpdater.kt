/*
 * Keeps a StateHolder2 in step with its current source by loading a preview for each new source,
 * scaling it into a PainterState and storing it.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.mapLatest

private suspend fun updateState(state: StateHolder2, painterState: StateHolder2.PainterState) {
    state.setState(painterState)
}

suspend fun StateUpdater(state: StateHolder2) {
    snapshotFlow { state.currentSource() }
        .mapLatest {
            val previewRes = state.loadPreview(it)

            val state = StateHolder2.PainterState(previewRes.url, previewRes.size)
            state.scaleToFitCanvas()
        }
        .collect {
            updateState(state, it)
        }
}

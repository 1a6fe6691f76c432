package inc.selsaren.passicon.ui.main.fragment.planet

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Sends the menu type and site seq as one pair. It may suspend until the flow accepts the value.
 * event is the view model's own _event, shown read-only.
 */
suspend fun emitSeqPair(
    viewModel: PlanetFragment.PlanetViewModel,
    menuType: String,
    siteSeq: Int
) = (viewModel.event as MutableSharedFlow<Pair<String, Int>?>).emit(menuType to siteSeq)

package inc.selsaren.passicon.ui.main.fragment.planet

/**
 * Sends the menu type and site seq as one pair. It may suspend until the flow accepts the value.
 */
suspend fun emitSeqPair(
    viewModel: PlanetFragment.PlanetViewModel,
    menuType: String,
    siteSeq: Int
) = viewModel.eventFlow.emit(menuType to siteSeq)

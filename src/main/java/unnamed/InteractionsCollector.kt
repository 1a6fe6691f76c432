package unnamed

import kotlinx.coroutines.CoroutineScope

// Collects all interactions of the source into a fresh list shared with the collector.
internal class InteractionsCollector(
    private val interactionSource: InteractionSource,
    private val stateProsthesis: VoteExtra,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A fresh list is made per call, so no interactions carry over between runs.
        val pressInteractions = mutableListOf<Any>()
        interactionSource.interactions.collect(
            PressInteractionCollector(pressInteractions, stateProsthesis)
        )
    }
}

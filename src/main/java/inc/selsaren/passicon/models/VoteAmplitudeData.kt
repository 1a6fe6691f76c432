/*
 * Bundles a vote's main info, detail and one candidate as nullable values, implementing
 * Serializable so it can be written with Java serialization.
 */
package inc.selsaren.passicon.models

import inc.selsaren.passicon.models.api.model.VoteCandidateVO
import inc.selsaren.passicon.models.api.model.VoteDetailVO
import inc.selsaren.passicon.models.api.model.VoteMainVO
import java.io.Serializable

data class VoteAmplitudeData(
    val voteMain: VoteMainVO?,
    val voteData: VoteDetailVO?,
    val item: VoteCandidateVO?,
) : Serializable

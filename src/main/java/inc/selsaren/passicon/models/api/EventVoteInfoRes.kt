/*
 * Response carrying a nullable list of event vote entries.
 */
package inc.selsaren.passicon.models.api

data class EventVoteInfoRes(
    val event_vote_info: List<EventVoteInfoVO>?
) : NormalRes.NResult() {
    data class EventVoteInfoVO(
        val bbrank_seq: Int,
        val bbrank_subject: String,
        val bbrank_thum_full_path: String
    )
}

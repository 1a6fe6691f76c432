package inc.selsaren.passicon.util.helper

import com.google.gson.annotations.SerializedName

class GoogleAnalyticsHelper {
    class Param {
        //_________________________________________________________________________________________
        // SERVICE LOG PARAM
        //_________________________________________________________________________________________
        class ServiceLog {
            object EventVote {
                /**
                 * Event type paired with EventVote.Properties.
                 */
                const val eventType = "service_log_event_vote"

                data class Properties(
                    @SerializedName("event_vote_title")              val event_vote_title: String?,
                    @SerializedName("event_vote_seq")                val event_vote_seq: String?,
                    @SerializedName("group_name")                    val group_name: String?,
                    @SerializedName("group_cd")                      val group_cd: String?,
                    @SerializedName("star_name")                     val star_name: String?,
                    @SerializedName("star_cd")                       val star_cd: String?,
                    @SerializedName("candidate_name")                val candidate_name: String?,
                    @SerializedName("candidate_desc")                val candidate_desc: String?,
                    @SerializedName("candidate_seq")                 val candidate_seq: String?,
                    @SerializedName("use_votes")                     val use_votes: Int?,
                    @SerializedName("have_starjelly")                val have_starjelly: Int?,
                    @SerializedName("have_heartjelly")               val have_heartjelly: Int?,
                    @SerializedName("use_starjelly")                 val use_starjelly: Int?,
                    @SerializedName("use_heartjelly")                val use_heartjelly: Int?,
                    @SerializedName("remain_votes")                  val remain_votes: Int?,
                    @SerializedName("userate_starjelly")             val userate_starjelly: Int?,
                    @SerializedName("userate_heartjelly")            val userate_heartjelly: Int?,
                    @SerializedName("rank_vote_rank")                val rank_vote_rank: Int?
                )
            }

            object LikeGallery {
                /**
                 * Event type paired with LikeGallery.Properties.
                 */
                const val eventType = "service_log_like_gallery"

                /**
                 * star_cd is Int? here but String? in EventVote.Properties, so the same key
                 * carries a number in this event and a string in that one.
                 */
                data class Properties(
                    @SerializedName("like_state")                    val like_state: String?,
                    @SerializedName("like_count")                    val like_count: Int?,
                    @SerializedName("star_name")                     val star_name: String?,
                    @SerializedName("star_cd")                       val star_cd: Int?,
                    @SerializedName("group_name")                    val group_name: String?,
                    @SerializedName("group_cd")                      val group_cd: String?
                )
            }
        }
    }
}

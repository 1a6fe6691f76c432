package inc.selsaren.passicon.util.helper

import com.google.gson.annotations.SerializedName

// Parameter holders for the service log events: each event has its name and a data
// class of serialized properties sent with it.
object GoogleAnalyticsHelper {

    object Param {

        object ServiceLog {
            object RegistMystar {
                /**
                 * Changing this string changes the name the event is logged under.
                 */
                const val eventType = "service_log_regist_mystar"

                data class Properties(
                    @SerializedName("star_type")
                    val star_type              : String?,
                    @SerializedName("group_name")
                    val group_name              : String?,
                    @SerializedName("group_cd")
                    val group_cd                : String?,
                    @SerializedName("star_name")
                    val star_name              : String?,
                    @SerializedName("star_cd")
                    val star_cd                : String?,
                    @SerializedName("change_mystar")
                    val change_mystar           : String?
                )
            }

            object LikeVideo {

                const val eventType = "service_log_like_video"

                /**
                 * video_title goes out under the key "title". Here star_cd is an Int, so Gson
                 * writes it as a JSON number, while the other events send it as a string.
                 */
                data class Properties(
                    @SerializedName("like_state")
                    val like_state: String?,
                    @SerializedName("like_count")
                    val like_count: Int?,
                    @SerializedName("star_name")
                    val star_name: String?,
                    @SerializedName("star_cd")
                    val star_cd: Int?,
                    @SerializedName("group_name")
                    val group_name: String?,
                    @SerializedName("group_cd")
                    val group_cd: String?,
                    @SerializedName("title")
                    val video_title: String?
                )
            }

            object RankVote {
                const val eventType = "service_log_rank_vote"

                /**
                 * Every property is nullable; with Gson's default settings a null property is left
                 * out of the JSON rather than written as null.
                 */
                data class Properties(
                    @SerializedName("rank_vote_type")
                    val rank_vote_type: String?,
                    @SerializedName("rank_vote_title")
                    val rank_vote_title: String?,
                    @SerializedName("rank_vote_seq")
                    val rank_vote_seq: String?,
                    @SerializedName("group_name")
                    val group_name: String?,
                    @SerializedName("group_cd")
                    val group_cd: String?,
                    @SerializedName("star_name")
                    val star_name: String?,
                    @SerializedName("star_cd")
                    val star_cd: String?,
                    @SerializedName("use_votes")
                    val use_votes: Int?,
                    @SerializedName("have_heartjelly")
                    val have_heartjelly: Int?,
                    @SerializedName("use_heartjelly")
                    val use_heartjelly: Int?,
                    @SerializedName("userate_heartjelly")
                    val userate_heartjelly: Int?,
                    @SerializedName("rank_vote_rank")
                    val rank_vote_rank: Int?
                )
            }
        }
    }
}

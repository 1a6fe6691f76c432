package inc.selsaren.passicon.util.helper

import com.google.gson.annotations.SerializedName

class GoogleAnalyticsHelper {
    class Param {
        object ServiceLog {
            /**
             * Every eventType is this prefix plus a suffix, e.g. "service_log_" + "load_audition"
             * gives "service_log_load_audition"; because both parts are const, the result stays a
             * compile-time constant.
             */
            private const val eventCategory = "service_log_"
            object Audition {
                const val eventType = eventCategory + "load_audition"
                data class Properties(
                    @SerializedName("audition_url")
                    val audition_url: String?,
                    @SerializedName("audition_user_data")
                    val audition_user_data: String?
                )
            }
            object ChangeSso {
                const val eventType = eventCategory + "change_sso"
                data class Properties(
                    @SerializedName("oauth")
                    val oauth: String?,
                )
            }
            object ChangeJelly {
                const val eventType = eventCategory + "change_jelly"
                data class Properties(
                    @SerializedName("starjelly_switch_heartjelly")
                    val starjelly_switch_heartjelly: String?,
                    @SerializedName("userate_starjelly")
                    val userate_starjelly: String?,
                    @SerializedName("auto_change_heartjelly")
                    val auto_change_heartjelly: String?
                )
            }
            object ChangeMileage {
                const val eventType = eventCategory + "change_mileage"
                data class Properties(
                    @SerializedName("splshop_use_mileage")
                    val splshop_use_mileage: Int?
                )
            }
            object CommentsReport {
                const val eventType = eventCategory + "comments_report"
                /**
                 * The four String fields are non-null and must always be given; the nullable ones
                 * are left out of Gson output when null under Gson's default settings.
                 */
                data class Properties(
                    @SerializedName("accuse_type")
                    val accuse_type: String,
                    @SerializedName("contents_type")
                    val contents_type: String,
                    @SerializedName("reply_seq")
                    val reply_seq: String?,
                    @SerializedName("accuse_content")
                    val accuse_content: String,
                    @SerializedName("report_id")
                    val report_id: String,
                    @SerializedName("event_vote_seq")
                    val event_vote_seq: Int?,
                    @SerializedName("contents_seq")
                    val contents_seq: Int?,
                    @SerializedName("vote_detail_seq")
                    val vote_detail_seq: Int?,
                    @SerializedName("site_cd")
                    val site_cd: String?,
                    @SerializedName("vote_seq")
                    val vote_seq: Int?
                )
                /**
                 * These Korean literals are exact values; editing their text changes any value
                 * built from them.
                 */
                const val CONTENTS = "콘텐츠"
                const val VOTE = "방송투표"
                const val EVENT_VOTE = "이벤트투표"
            }
            object CommentsBlock {
                const val eventType = eventCategory + "comments_block"
                data class Properties(
                    @SerializedName("report_id")
                    val report_id: String?,
                    @SerializedName("stat")
                    val stat: String?,
                )
            }
            /**
             * Both objects below have no Properties, so only the event name is defined.
             */
            object AgreeMarketingPush {
                const val eventType = eventCategory + "agree_marketing_push"
            }
            object ConvertToIFreeAccount {
                const val eventType = eventCategory + "convert_to_ifree_account"
            }
        }
    }
}

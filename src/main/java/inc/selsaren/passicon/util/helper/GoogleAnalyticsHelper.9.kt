package inc.selsaren.passicon.util.helper

import android.net.Uri
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import inc.selsaren.passicon.Constant.OauthType
import inc.selsaren.passicon.models.api.BbrankDetailRes
import inc.selsaren.passicon.models.api.model.BannerVO
import inc.selsaren.passicon.models.api.model.BoardDetailVO

object GoogleAnalyticsHelper {

    object Param {

        object ServiceLog {

            object WriteComment {
                /**
                 * CONTENTS, VOTE and EVENT_VOTE are the values expected in contents_type.
                 */
                const val eventType = "service_log_write_comment"
                const val CONTENTS = "콘텐츠"
                const val VOTE = "방송투표"
                const val EVENT_VOTE = "이벤트투표"

                /**
                 * SerializedName fixes the keys Gson writes, so renaming a Kotlin property leaves
                 * the logged key unchanged.
                 */
                data class Properties(
                    @SerializedName("contents_type")  val contents_type : String,
                    @SerializedName("event_vote_seq") val event_vote_seq : Int?,
                    @SerializedName("contents_seq")   val contents_seq : Int?,
                    @SerializedName("vote_detail_seq") val vote_detail_seq : Int?,
                    @SerializedName("site_cd") val site_cd : String?,
                    @SerializedName("vote_seq") val vote_seq : Int?
                )


            }
        }

        object View {
            /**
             * Every screen and popup name below carries this prefix.
             */
            private const val eventCategory = "view_"
            const val pop_duplicate_email = "${eventCategory}pop_duplicate_email"

            const val settings = "${eventCategory}settings"
            const val member_information = "${eventCategory}member_information"
            const val basic_profile_setting = "${eventCategory}basic_profile_setting"
            const val auth_phone = "${eventCategory}auth_phone"
            const val withdrawal = "${eventCategory}withdrawal"
            const val comments_block_list = "${eventCategory}comments_block_list"

            const val screen_store_free = "${eventCategory}screen_store_free"
            const val screen_store_pay = "${eventCategory}screen_store_pay"
            const val screen_myjelly = "${eventCategory}screen_myjelly"
            const val screen_starjelly_history = "${eventCategory}screen_starjelly_history"
            const val pop_induce_charge = "${eventCategory}pop_induce_charge"
            const val screen_login = "${eventCategory}screen_login"
            const val screen_vote_main = "${eventCategory}screen_vote_main"
            const val screen_vote_pop = "${eventCategory}screen_vote_pop"
            const val screen_home_main = "${eventCategory}screen_home_main"
            const val pop_change_sso = "${eventCategory}pop_change_sso"
            const val screen_sign_terms = "${eventCategory}screen_sign_terms"
            const val screen_sign_auth_email = "${eventCategory}screen_sign_auth_email"
            const val screen_sign_profile = "${eventCategory}screen_sign_profile"

            const val screen_starcharts_detail_idol_chart = "${eventCategory}screen_starcharts_detail_idol_chart"
            const val screen_starcharts_detail_idol_vote = "${eventCategory}screen_starcharts_detail_idol_vote"

            const val screen_starcharts_detail_trot_thetrotshow = "${eventCategory}screen_starcharts_detail_trot_thetrotshow"
            const val screen_starcharts_detail_trot_chart = "${eventCategory}screen_starcharts_detail_trot_chart"
            const val screen_starcharts_detail_trot_vote = "${eventCategory}screen_starcharts_detail_trot_vote"


            const val screen_starcharts_detail_special = "${eventCategory}screen_starcharts_detail_special"


            object VoteDetail {
                /**
                 * Written out in full, but follows the same "view_" prefix as the constants above.
                 */
                const val eventType = "view_screen_vote_detail"
                data class Properties(
                    @SerializedName("vote_type") val vote_type : String?,
                    @SerializedName("vote_seq") val vote_seq : Int?,
                    @SerializedName("vote_detail_seq") val vote_detail_seq : Int?
                )
            }
        }
    }

    /**
     * str is the key each user property is recorded under.
     */
    enum class UserProperties(val str: String) {
        Id("user_id"),
        Age("user_age"),
        Gender("user_gender"),
        SignDate("sign_date"),
        StarJelly("have_starjelly"),
        HeartJelly("have_heartjelly"),
        IfreeAccount("ifree_account"),
        Language("set_language"),
        SsoAccount("sso_account"),
        MarketingPush("marketing_push"),
        AuthPhone("auth_phone"),
        DeviceUuid("device_uuid")
    }

    object Utils {
        private fun transferRateJelly(myJelly: Long, useVotes: Long) : Long {
            if(myJelly == 0L || useVotes == 0L) return 0L

            // Percentage of myJelly that useVotes represents, truncated by integer division:
            // useVotes 30 of myJelly 200 gives 15. The zero check avoids division by zero and
            // short-circuits when nothing was used.
            return (useVotes * 100) / myJelly
        }

        private fun transferRateJelly(myJelly: Int, useVotes: Int) : Int {
            if(myJelly == 0 || useVotes == 0) return 0

            // Same as the Long version, but useVotes * 100 overflows Int once useVotes exceeds
            // about 21.4 million.
            return (useVotes * 100) / myJelly
        }

        /**
         * Null or any code other than "2" or "3" falls back to the default genre label, so this
         * never returns null.
         */
        private fun transferMyStarGenre(genre: String?) : String {
            return when {
                TextUtils.equals("2",genre) -> "트로트"
                TextUtils.equals("3", genre) -> "모델"
                else -> "아이돌"
            }
        }

        /**
         * Unlike the genre mapping, an unknown or null code yields null instead of a default
         * label.
         */
        private fun transferVoteType(type : String?) : String? {
            return when {
                TextUtils.equals("1", type) -> "아이돌"
                TextUtils.equals("6", type) -> "트로트"
                TextUtils.equals("4", type) -> "스페셜"
                else -> null
            }
        }

        /**
         * Only "2" counts as live. Null and every other status report as "etc".
         */
        private fun transferStateVote(voteProcessStat : String?) : String {
            return when {
                TextUtils.equals(voteProcessStat, "2") -> "live"
                else -> "etc"
            }
        }

        fun transferAge(birthDt : String?) : String {
            // A null result from the age conversion becomes 0, which falls through to the
            // no-information label.
            val age = inc.selsaren.passicon.util.Utils.dateFormatTranslateAmericanAge(birthDt)?.toInt() ?: 0

            // Ranges are inclusive at both ends. Ages under 14 or over 100 also get the
            // no-information label.
            return when {
                age in 14..19 -> "14-19"
                age in 20..25 -> "20-25"
                age in 26..30 -> "26-30"
                age in 31..35 -> "31-35"
                age in 36..40 -> "36-40"
                age in 41..45 -> "41-45"
                age in 46..50 -> "46-50"
                age in 51..55 -> "51-55"
                age in 56..60 -> "56-60"
                age in 61..100 -> "61-100"
                else -> "정보없음"
            }
        }

        /**
         * Any value matching none of the listed types is reported as UNKNOWN.
         */
        private fun transferOauthType(oauthType : Int) : String {
            return when {
                oauthType == OauthType.PASSIKEY.value -> OauthType.PASSIKEY.string!!
                oauthType == OauthType.WX.value -> OauthType.WX.string!!
                oauthType == OauthType.KAKAO.value -> OauthType.KAKAO.string!!
                oauthType == OauthType.GOOGLE.value -> OauthType.GOOGLE.string!!
                else -> OauthType.UNKNOWN.string!!
            }
        }

        /**
         * Banner
         */
        fun transferBanner(bannerType : String, bannerVO: BannerVO) : Param.Click.Banner.Properties {
            return Param.Click.Banner.Properties(bannerType, bannerVO.bnrTitleKo, bannerVO.bnrSeq)
        }

        fun transferContentsShareBtn(share_type : String, boardDetailVO: BoardDetailVO) : Param.Click.ShareBtn.Properties {
            return Param.Click.ShareBtn.Properties(
                share_type,
                boardDetailVO.boardSeq,
                Uri.decode(boardDetailVO.boardContents),
                boardDetailVO.starNm,
                boardDetailVO.starCd,
                boardDetailVO.grpNm,
                boardDetailVO.grpCd
            )
        }

        fun transferEventShareBtn(share_type : String, bbrankDetailRes: BbrankDetailRes) : Param.Click.ShareBtn.Properties {
            return Param.Click.ShareBtn.Properties(
                share_type,
                bbrankDetailRes.bbrankSeq,
                bbrankDetailRes.bbrankSubject,
                null,
                null,
                null,
                null
            )
        }

        fun transferChangeJelly(useStarJelly: Long, haveStarJelly : Long, autoChangeHeartjelly: String) : Param.ServiceLog.ChangeJelly.Properties {
            // A zero balance gives a rate of 0 rather than dividing. Both amount and rate are sent
            // as strings.
            val rate = if(haveStarJelly != 0L) { transferRateJelly(haveStarJelly, useStarJelly) } else 0L
            return Param.ServiceLog.ChangeJelly.Properties(useStarJelly.toString(), rate.toString(), autoChangeHeartjelly)
        }

        fun transferChangeMileage(mileage : Int) : Param.ServiceLog.ChangeMileage.Properties {
            return Param.ServiceLog.ChangeMileage.Properties(mileage)
        }

        fun transferCommentsBlock(report_id : String?, stat : String?) : Param.ServiceLog.CommentsBlock.Properties {
            return Param.ServiceLog.CommentsBlock.Properties(report_id, stat)
        }

        fun transferCommentsReport(
            accuseType: String,
            contentsType: String,
            replySeq: String?,
            accuseContent: String,
            reportId: String,
            eventVoteSeq: Int?,
            contentsSeq: Int?,
            voteDetailSeq: Int?,
            siteCd: String?,
            voteSeq: Int?
        ) : Param.ServiceLog.CommentsReport.Properties {
            return Param.ServiceLog.CommentsReport.Properties(accuseType, contentsType, replySeq, accuseContent, reportId, eventVoteSeq, contentsSeq, voteDetailSeq, siteCd, voteSeq)
        }
    }
}

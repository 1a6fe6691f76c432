/*
 * Holds a user's profile, counters, linked star info and notification switches, filled by Gson
 * from snake_case JSON keys, and adds typed accessors over them. Flags stay as "Y"/"N" strings so
 * they keep their JSON shape. The Boolean getters compare each flag with "Y", and the setters
 * write it back through toYn at the bottom. Nullable counts and the nick name are read through
 * getters that fall back to 0 or an empty string.
 */
package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName
import inc.selsaren.passicon.models.api.model.AlertInfoVO
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO
import inc.selsaren.passicon.models.api.model.UserFcmTopicVO

/**
 * Every constructor parameter has a default, so Kotlin generates a no-arg constructor. Keys
 * missing from the JSON therefore keep the defaults shown here; for example, notiNight stays "N"
 * and notiCommunity stays "Y".
 */
data class UserInfoRes(

    @SerializedName("member_stat")
    var memberStat: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("birth_dt")
    var birthDt: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("phone_e164")
    var phoneE164: String? = null,

    @SerializedName("phone_country_code")
    var phoneCountryCode: String? = null,

    @SerializedName("phone_reg_dt")
    var phoneRegDt: Long? = null,

    @SerializedName("phone_upd_dt")
    var phoneUpdDt: Long? = null,

    @SerializedName("nick_name")
    private var nick_name: String? = "",

    @SerializedName("user_id")
    var userId: String = "",

    @SerializedName("push_yn")
    private var pushYn: String? = null,

    @SerializedName("board_cnt")
    var boardCnt: Int? = null,

    @SerializedName("reply_cnt")
    var reply_cnt: Int? = null,

    @SerializedName("like_recv_cnt")
    var likeRecvCnt: Int? = null,

    @SerializedName("now_point")
    var nowPoint: Int? = 0,

    @SerializedName("cash_now_point")
    var cashNowPoint: Int? = 0,

    @SerializedName("vote_cnt")
    var voteCnt: Int? = null,

    @SerializedName("profile_pic_path")
    var profilePicPath: String? = null,

    @SerializedName("profile_pic_thum_path")
    var profilePicThumPath: String? = null,

    @SerializedName("profile_bg_path")
    var profileBgPath: String? = null,

    @SerializedName("profile_bg_thum_path")
    var profileBgThumPath: String? = null,

    @SerializedName("wallet_addr")
    var walletAddr: String? = null,

    @SerializedName("buying_key")
    var buyingKey: String? = null,

    @SerializedName("like_star_info")
    var likeStarInfo: LikeStarInfoVO? = null,

    @SerializedName("like_star_list")
    var likeStarList: List<LikeStarInfoVO>? = null,

    @SerializedName("alert_list")
    var alertList: List<AlertInfoVO>? = null,

    @SerializedName("board_pic_cnt")
    var boardPicCnt: Int? = null,

    @SerializedName("board_mov_cnt")
    var boardMovCnt: Int? = null,

    @SerializedName("fcm_topic_list")
    var fcmTopicList: List<UserFcmTopicVO>? = null,

    @SerializedName("passikey_upgrade_yn")
    var passikeyUpgradeYn: String? = null,

    @SerializedName("reg_dt")
    var regDt: String? = null,

    @SerializedName("site_display_type")
    var siteDisplayType: String? = null,

    @SerializedName("noti_starplanet_srv_rcv_yn")
    var notiNoticeService: String = "Y",

    @SerializedName("noti_cmnt_srv_rcv_yn")
    var notiCommunity: String = "Y",

    @SerializedName("noti_star_tlktlk_srv_rcv_yn")
    var notiStarTalkTalk: String = "Y",

    @SerializedName("noti_nigth_time_rcv_yn")
    var notiNight: String = "N",

    @SerializedName("noti_ticket_srv_rcv_yn")
    var notiTicket: String = "N",

    @SerializedName("noti_vote_srv_rcv_yn")
    var notiVote: String = "N",

    ) : NormalRes.NResult() {
    // nick_name is private, so this getter and setNickName are the only access to it. A JSON null
    // reads back as "".
    fun getNickName(): String {
        return nick_name ?: ""
    }

    fun setNickName(v: String) {
        nick_name = v
    }

    // Reads nowPoint and returns 0 when the server sent null. getStarJelly below does the same for
    // cashNowPoint.
    fun getHeartJelly(): Int {
        return nowPoint ?: 0
    }

    // The single likeStarInfo wins over the list. Example: with likeStarInfo null and a list whose
    // first entry has starCd null and grpCd "G1", the result is "G1". If likeStarInfo is set but
    // both of its codes are null, the result is null, even if the list has codes.
    fun getMyStarCode(): String? {
        val star = likeStarInfo ?: likeStarList?.firstOrNull()
        return star?.starCd ?: star?.grpCd
    }

    fun getStarJelly(): Int {
        return cashNowPoint ?: 0
    }

    // Returns the first entry whose topicCode equals topic. It returns null when fcmTopicList is
    // null or no entry matches.
    fun getUserFcmTopic(topic: String): UserFcmTopicVO? {
        return fcmTopicList?.find { it.topicCode.equals(topic) }
    }

    // Only exactly "Y" gives true; null, "N" or lowercase "y" give false. isNotiMarketing reads
    // pushYn, the push_yn key, not one of the noti_* keys.
    val isNotiMarketing: Boolean get() = pushYn == "Y"
    val isNotiCommunity: Boolean get() = notiCommunity == "Y"
    val isNotiNoticeService: Boolean get() = notiNoticeService == "Y"
    val isNotiStarTalkTalk: Boolean get() = notiStarTalkTalk == "Y"
    val isNotiNight: Boolean get() = notiNight == "Y"
    val isNotiTicket: Boolean get() = notiTicket == "Y"
    val isNotiVote: Boolean get() = notiVote == "Y"

    // Each setter stores "Y" or "N", so the matching getter above returns the same Boolean it was
    // given.
    fun setNotiCommunity(value: Boolean) {
        notiCommunity = value.toYn()
    }

    fun setNotiMarketing(value: Boolean) {
        pushYn = value.toYn()
    }

    fun setNotiNight(value: Boolean) {
        notiNight = value.toYn()
    }

    fun setNotiNoticeService(value: Boolean) {
        notiNoticeService = value.toYn()
    }

    fun setNotiStarTalkTalk(value: Boolean) {
        notiStarTalkTalk = value.toYn()
    }

    fun setNotiTicket(value: Boolean) {
        notiTicket = value.toYn()
    }

    fun setNotiVote(value: Boolean) {
        notiVote = value.toYn()
    }
}

/**
 * File-private helper shared by the setters: true becomes "Y", false becomes "N".
 */
private fun Boolean.toYn() = if (this) "Y" else "N"

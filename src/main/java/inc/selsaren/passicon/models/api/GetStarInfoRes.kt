package inc.selsaren.passicon.models.api

import inc.selsaren.passicon.models.api.model.HomeStarInfoVo
import inc.selsaren.passicon.models.api.model.HomeVoteInfoVO
import com.google.gson.annotations.SerializedName

/**
 * GetStarInfoAPI - 스타 대표 정보
 */
data class GetStarInfoRes(
    @SerializedName("star_info")
    val starInfo: HomeStarInfoVo?,

    @SerializedName("refresh_size")
    val refreshSize: Int?,

    @SerializedName("recom_votehist_list")
    val recomVotehistList: List<HomeStarInfoVo>?,

    @SerializedName("recom_admin_list")
    val recomAdminList: List<HomeStarInfoVo>?,

    // 투표 플레이 투표목록
    @SerializedName("vote_playvote_list")
    val votePlayvoteList: List<HomeVoteInfoVO>?,

    // 투표 순위
    @SerializedName("vote_indiv_rank")
    val voteIndivRank: HomeVoteInfoVO?,

    // 이벤트 정보
    @SerializedName("vote_event_info")
    val voteEventInfo: HomeVoteInfoVO?

) : NormalRes.NResult()

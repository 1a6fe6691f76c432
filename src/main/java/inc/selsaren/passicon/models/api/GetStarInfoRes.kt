package inc.selsaren.passicon.models.api

import inc.selsaren.passicon.models.api.model.HomeStarInfoVo
import inc.selsaren.passicon.models.api.model.HomeVoteInfoVO
import unnamed.dhe

/**
 * GetStarInfoAPI - 스타 대표 정보
 */
data class GetStarInfoRes(
    @dhe("star_info")
    val starInfo: HomeStarInfoVo?,

    @dhe("refresh_size")
    val refreshSize: Int?,

    @dhe("recom_votehist_list")
    val recomVotehistList: List<HomeStarInfoVo>?,

    @dhe("recom_admin_list")
    val recomAdminList: List<HomeStarInfoVo>?,

    // 투표 플레이 투표목록
    @dhe("vote_playvote_list")
    val votePlayvoteList: List<HomeVoteInfoVO>?,

    // 투표 순위
    @dhe("vote_indiv_rank")
    val voteIndivRank: HomeVoteInfoVO?,

    // 이벤트 정보
    @dhe("vote_event_info")
    val voteEventInfo: HomeVoteInfoVO?

) : NormalRes.NResult()

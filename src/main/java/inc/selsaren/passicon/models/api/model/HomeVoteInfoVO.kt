package inc.selsaren.passicon.models.api.model

import unnamed.dhe

data class HomeVoteInfoVO(
    @field:dhe("vote_type")
    val voteType: Int,

    @field:dhe("site_key")
    val siteKey: String?,

    @field:dhe("playvote_type")
    val playvoteType: Int?,

    @field:dhe("vote_seq")
    val voteSeq: Int?,

    @field:dhe("vote_detail_seq")
    val voteDetailSeq: Int?,

    @field:dhe("title")
    val title: String,

    @field:dhe("easy_home_vote_title")
    val easyHomeVoteTitle: String?,

    @field:dhe("vote_start_dt")
    val voteStartDt: Long,

    @field:dhe("vote_end_dt")
    val voteEndDt: Long,

    @field:dhe("vote_process_stat")
    val voteProcessStat: String?,

    @field:dhe("image_path")
    val imagePath: String,

    @field:dhe("candidate_seq")
    val candidateSeq: Int?,

    @field:dhe("candidate_name")
    val candidateName: String,

    @field:dhe("candidate_desc")
    val candidateDesc: String?,

    @field:dhe("rank")
    val rank: Int?,

    @field:dhe("site_cd")
    val siteCd: String?,

    @field:dhe("site_name")
    val siteName: String?,

    @field:dhe("vote_title")
    val voteTitle: String?,

    @field:dhe("detail_candidate_seq")
    val detailCandidateSeq: Int?
)

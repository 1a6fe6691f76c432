/*
 * Holds one vote entry read from JSON by Gson, which fills each backing field from the key named
 * in its SerializedName; the @field: target puts the annotation on that field rather than on the
 * constructor parameter.
 */
package inc.selsaren.passicon.models.api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields without Kotlin's null checks, so a missing key leaves a non-null String such as
 * title null and voteType at 0; nullable types mark keys callers must test.
 */
data class HomeVoteInfoVO(
    @field:SerializedName("vote_type")
    val voteType: Int,

    @field:SerializedName("site_key")
    val siteKey: String?,

    @field:SerializedName("playvote_type")
    val playvoteType: Int?,

    @field:SerializedName("vote_seq")
    val voteSeq: Int?,

    @field:SerializedName("vote_detail_seq")
    val voteDetailSeq: Int?,

    @field:SerializedName("title")
    val title: String,

    @field:SerializedName("easy_home_vote_title")
    val easyHomeVoteTitle: String?,

    @field:SerializedName("vote_start_dt")
    val voteStartDt: Long,

    @field:SerializedName("vote_end_dt")
    val voteEndDt: Long,

    @field:SerializedName("vote_process_stat")
    val voteProcessStat: String?,

    @field:SerializedName("image_path")
    val imagePath: String,

    @field:SerializedName("candidate_seq")
    val candidateSeq: Int?,

    @field:SerializedName("candidate_name")
    val candidateName: String,

    @field:SerializedName("candidate_desc")
    val candidateDesc: String?,

    @field:SerializedName("rank")
    val rank: Int?,

    @field:SerializedName("site_cd")
    val siteCd: String?,

    @field:SerializedName("site_name")
    val siteName: String?,

    @field:SerializedName("vote_title")
    val voteTitle: String?,

    @field:SerializedName("detail_candidate_seq")
    val detailCandidateSeq: Int?
)

package inc.selsaren.passicon.models.api.model

import java.io.Serializable
import unnamed.dhe

/**
 * Serializable, so every property must stay serializable; all are String or Int, which keeps that
 * true. validDt is the only nullable field, and a null arriving in any other field breaks the
 * non-null types.
 */
data class FreePointInfoVO(
    @dhe("point_seq")
    var pointSeq: Int,
    @dhe("reg_dt")
    var regDt: String,
    @dhe("point_detail_seq")
    var pointDetailSeq: Int,
    @dhe("login_id")
    var loginId: String,
    @dhe("point_stat")
    var pointStat: String,
    @dhe("point_type")
    var pointType: String,
    @dhe("tranaction_no")
    var tranactionNo: String,
    @dhe("point")
    var point: Int,
    @dhe("point_balance")
    var pointBalance: Int,

    @dhe("valid_dt")
    var validDt: String?,
    @dhe("use_pk")
    var usePk: String,
    @dhe("vote_seq")
    var voteSeq: String,
    @dhe("star_cd")
    var starCd: Int,
    @dhe("star_nm")
    var starNm: String,
    @dhe("grp_cd")
    var grpCd: String,
    @dhe("grp_nm")
    var grpNm: String,
    @dhe("candidate_seq")
    var candidateSeq: String,
    @dhe("org_point_seq")
    var orgPointSeq: String,
    @dhe("vote_nm")
    var voteNm: String,
    @dhe("vote_detail_nm")
    var voteDetailNm: String
) : Serializable

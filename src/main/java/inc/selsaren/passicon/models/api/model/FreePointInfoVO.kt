/*
 * Holds one point record as a data class that Gson fills: each property takes its value from the
 * JSON key named in its @SerializedName annotation, and Serializable lets a whole record go
 * through Java serialization.
 */
package inc.selsaren.passicon.models.api.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The annotation strings hold the JSON keys, so renaming a property leaves parsing unchanged.
 * Editing a string changes which key fills that property. Only validDt is nullable, and every
 * property is var.
 */
data class FreePointInfoVO(
    @SerializedName("point_seq")
    var pointSeq: Int,
    @SerializedName("reg_dt")
    var regDt: String,
    @SerializedName("point_detail_seq")
    var pointDetailSeq: Int,
    @SerializedName("login_id")
    var loginId: String,
    @SerializedName("point_stat")
    var pointStat: String,
    @SerializedName("point_type")
    var pointType: String,
    @SerializedName("tranaction_no")
    var tranactionNo: String,
    @SerializedName("point")
    var point: Int,
    @SerializedName("point_balance")
    var pointBalance: Int,

    @SerializedName("valid_dt")
    var validDt: String?,
    @SerializedName("use_pk")
    var usePk: String,
    @SerializedName("vote_seq")
    var voteSeq: String,
    @SerializedName("star_cd")
    var starCd: Int,
    @SerializedName("star_nm")
    var starNm: String,
    @SerializedName("grp_cd")
    var grpCd: String,
    @SerializedName("grp_nm")
    var grpNm: String,
    @SerializedName("candidate_seq")
    var candidateSeq: String,
    @SerializedName("org_point_seq")
    var orgPointSeq: String,
    @SerializedName("vote_nm")
    var voteNm: String,
    @SerializedName("vote_detail_nm")
    var voteDetailNm: String
) : Serializable

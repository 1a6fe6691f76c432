/*
 * Holds one vote candidate record parsed by Gson, each property bound through SerializedName to a
 * JSON key of the same text. Every property is nullable, so a missing key leaves null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Types differ by field: star_cd is Int but group_cd is String, so the JSON values must match.
 * equals compares all fourteen properties.
 */
data class Properties(
    @SerializedName("star_name")
    val star_name: String?,
    @SerializedName("star_cd")
    val star_cd: Int?,
    @SerializedName("group_name")
    val group_name: String?,
    @SerializedName("group_cd")
    val group_cd: String?,
    @SerializedName("candidate_name")
    val candidate_name: String?,
    @SerializedName("candidate_desc")
    val candidate_desc: String?,
    @SerializedName("candidate_seq")
    val candidate_seq: Int?,
    @SerializedName("site_cd")
    val site_cd: String?,
    @SerializedName("vote_title")
    val vote_title: String?,
    @SerializedName("vote_seq")
    val vote_seq: Int?,
    @SerializedName("vote_detail_title")
    val vote_detail_title: String?,
    @SerializedName("vote_detail_seq")
    val vote_detail_seq: Int?,
    @SerializedName("vote_type")
    val vote_type: String?,
    @SerializedName("candidate_order")
    val candidate_order: Int?
)

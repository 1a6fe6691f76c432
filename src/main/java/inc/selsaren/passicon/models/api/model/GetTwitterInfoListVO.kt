/*
 * Holds one record that Gson fills, each read-only val taken from the JSON key in its
 * @SerializedName.
 */
package inc.selsaren.passicon.models.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except useMystarYn is nullable, and the class is not Serializable.
 */
data class GetTwitterInfoListVO(
    @SerializedName("tab_seq")
    val tabSeq: Int?,
    @SerializedName("tab_title")
    val tabTitle: String?,
    @SerializedName("search_type")
    val searchType: String?,
    @SerializedName("search_text")
    val searchText: String?,
    @SerializedName("use_mystar_yn")
    val useMystarYn: String,
    @SerializedName("display_ord")
    val display_ord: Int?,
    @SerializedName("stat")
    val stat: String?
)

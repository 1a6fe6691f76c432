/*
 * Holds one inquiry category record; Gson fills each property from the JSON key named in its
 * SerializedName annotation.
 */
package inc.selsaren.passicon.models.api.model

import com.google.gson.annotations.SerializedName

data class InquiryTypeInfoVO(
    @SerializedName("category_seq")
    val categorySeq: Int,

    @SerializedName("cs_type")
    val csType: String,

    @SerializedName("stat")
    val stat: String,

    @SerializedName("reg_dt")
    val regDt: Long,

    )

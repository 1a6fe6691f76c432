/*
 * Holds one alert row, mapping snake_case JSON keys to camelCase fields, all nullable.
 */
package inc.selsaren.passicon.models.api.model

import com.google.gson.annotations.SerializedName

/**
 * regDt is read as a Long number, while readYn is kept as the string sent rather than a Boolean.
 */
data class AlertInfoVO(
    @SerializedName("seq") val seq: Int?,
    @SerializedName("login_id") val loginId: String?,
    @SerializedName("type") val type: String?,     //FIXME 타입 정의

    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?,

    @SerializedName("reg_id") val regId: String?,
    @SerializedName("reg_dt") val regDt: Long?,
    @SerializedName("read_yn") val readYn: String?,
)

package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName

/**
 * GetVideoStatusForCmntRes 정의 (응답 모델)
 */
data class GetVideoStatusForCmntRes(
    @SerializedName("data")
    val data: VideoStatusData
) : NormalRes.NResult() {
    /**
     * These properties carry no @SerializedName key, so their names stay in the response's snake_case form.
     */
    data class VideoStatusData(
        val file_sq: String,
        val vdo_upd_status: String?,
        val s3_url: String?,
        val drtn_of_vdo: String? = "00:00"
    )
}

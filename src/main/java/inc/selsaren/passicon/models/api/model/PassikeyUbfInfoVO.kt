package inc.selsaren.passicon.models.api.model

import com.google.gson.annotations.SerializedName

/**
 * 패스키 본인인증 추가 정보
 * Class: PassikeyUbfInfoVO
 */
data class PassikeyUbfInfoVO (
    @SerializedName("email")
    val email: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("gender")
    val gender: String?
)

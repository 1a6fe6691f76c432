/*
 * Carries the token that Gson reads from the response's "token" key.
 */
package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName

data class ResReqAuthToken(
    /** 인증 토큰 */
    @SerializedName("token")
    val token: String
) : NormalRes.NResult()

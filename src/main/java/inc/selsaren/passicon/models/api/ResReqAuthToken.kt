package inc.selsaren.passicon.models.api

import unnamed.SerializedName

/**
 * Holds the auth token returned by the server.
 */
data class ResReqAuthToken(
    /** 인증 토큰 */
    @SerializedName("token")
    val token: String
) : NormalRes.NResult()

/*
 * Gson-mapped response carrying the joined_oauth_type value, which may be null.
 */
package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName

data class CheckUserInfoRes(
    @SerializedName("joined_oauth_type")
    val joinedOauthType : String?
) : NormalRes.NResult()

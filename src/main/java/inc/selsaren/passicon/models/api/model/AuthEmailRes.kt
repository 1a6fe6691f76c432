/*
 * Adds email_auth_token to NResult. It is declared non-null, yet Gson sets fields by reflection,
 * so a missing key can still leave it null.
 */
package inc.selsaren.passicon.models.api.model

import inc.selsaren.passicon.models.api.NormalRes
import com.google.gson.annotations.SerializedName

data class AuthEmailRes(
    @SerializedName("email_auth_token")
    val emailAuthToken: String
): NormalRes.NResult()

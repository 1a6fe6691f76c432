/*
 * Builds a Gson-serializable user record from a UserInfoRes. The secondary constructor copies the
 * account fields, adds the locale code from SettingHelper, the device's ANDROID_ID, a fixed device
 * value and the construction time, and nests the liked star as a MyStar. Only id, name, language,
 * device and timestamp are declared non-null.
 */
package inc.selsaren.passicon.ui.mediagram.ticket.model

import android.provider.Settings

import com.google.gson.annotations.SerializedName

import inc.selsaren.passicon.App
import inc.selsaren.passicon.models.api.UserInfoRes
import inc.selsaren.passicon.util.helper.SettingHelper

import java.io.Serializable

data class TicketUserData(

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("language")
    val language: String,

    @SerializedName("birth")
    val birth: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("mobileNumber")
    val mobileNumber: String?,

    @SerializedName("mystar")
    val mystar: MyStar?,

    @SerializedName("device")
    val device: String,

    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("timestamp")
    val timestamp: Long,

    @SerializedName("profileImagePath")
    val profileImagePath: String?

): Serializable {
    /**
     * The let call builds a MyStar only when likeStarInfo is present, so mystar is null rather
     * than a MyStar with all-null fields. Timestamp is taken at construction, so two records built
     * from the same UserInfoRes differ in it.
     */
    constructor(userInfoRes: UserInfoRes) : this (
        id = userInfoRes.userId,
        name = userInfoRes.getNickName(),
        language = SettingHelper.getInstance().localeCode,
        birth = userInfoRes.birthDt,
        email = userInfoRes.email,
        mobileNumber = userInfoRes.phoneE164,
        mystar = userInfoRes.likeStarInfo?.let { MyStar(it) },
        device = "1",
        uuid = Settings.Secure.getString(App.getInstance().contentResolver, Settings.Secure.ANDROID_ID),
        timestamp = System.currentTimeMillis(),
        profileImagePath = userInfoRes.profilePicPath
    )
}

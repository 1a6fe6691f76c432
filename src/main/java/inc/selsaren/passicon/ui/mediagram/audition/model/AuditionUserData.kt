/*
 * Holds a user profile that Gson maps to the annotated JSON keys and that, being Serializable, can
 * travel in Intent extras. The secondary constructor builds it from a UserInfoRes, adding the
 * app's locale code and the device's ANDROID_ID as uuid.
 */
package inc.selsaren.passicon.ui.mediagram.audition.model

import android.provider.Settings

import com.google.gson.annotations.SerializedName

import inc.selsaren.passicon.App
import inc.selsaren.passicon.models.api.UserInfoRes
import inc.selsaren.passicon.util.helper.SettingHelper

import java.io.Serializable

data class AuditionUserData(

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
    val uuid: String?
) : Serializable {
    /**
     * Wraps likeStarInfo in MyStar only when it is non-null, so mystar stays null otherwise;
     * device is always the fixed string "1".
     */
    constructor(userInfoRes: UserInfoRes): this(
        userInfoRes.userId,
        userInfoRes.getNickName(),
        SettingHelper.getInstance().localeCode,
        userInfoRes.birthDt,
        userInfoRes.email,
        userInfoRes.phoneE164,
        if (userInfoRes.likeStarInfo != null) MyStar(userInfoRes.likeStarInfo) else null,
        "1",
        Settings.Secure.getString(App.getInstance().contentResolver, Settings.Secure.ANDROID_ID)
    )
}

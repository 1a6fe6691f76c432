/*
 * Builds the body sent to create an inquiry on top of ReqAuth; defaults come from the device, the
 * build and stored preferences, so callers usually set only the category, title, content and image
 * paths.
 */
package inc.selsaren.passicon.models.api

import android.os.Build
import com.google.gson.annotations.SerializedName
import unnamed.FlowPreferences
import unnamed.AppPreferences

/**
 * Each default runs again whenever the constructor is called without that argument, so the app ID
 * and locale code are read from the preferences at that moment; the image and thumbnail lists stay
 * null until assigned.
 */
data class InquiryInsertReq (
                                 @SerializedName("category_seq") var categorySeq: Int = 1,
                                 @SerializedName("title") var title: String = "",
                                 @SerializedName("content") var content: String = "",
                                 @SerializedName("device_model") var deviceModel: String = Build.MODEL,
                                 @SerializedName("device_version") var deviceVersion: String = Build.VERSION.RELEASE,
                                 @SerializedName("app_version") var appVersion: String = "307(3.8.3)",
                                 @SerializedName("app_id") var appID: String = FlowPreferences.getInstance().getAppId(),
                                 @SerializedName("advertise_id") var advertiseID: String = "",
                                 @SerializedName("add_info") var addInfo: String = "",
                                 @SerializedName("img_path") var imgPath: MutableList<String>? = null,
                                 @SerializedName("thumb_path") var thumbPath: MutableList<String>? = null,
                                 @SerializedName("language") var language: String = AppPreferences.getInstance().getLocaleCode()
) : ReqAuth()

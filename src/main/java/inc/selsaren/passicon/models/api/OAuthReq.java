/*
 * Login request sent to the server, combining the login id, OAuth type, encrypted token and
 * detail, an AES key, push data and a timestamp with device facts taken when the object is
 * created.
 */
package inc.selsaren.passicon.models.api;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

public class OAuthReq {
    /**
     * Constant sent as phone_type in every request unless the field is overwritten.
     */
    public static final String PHONE_TYPE = "1";

    @SerializedName("login_id")
    public String loginId;
    @SerializedName("oauth_type")
    public String oauthType;
    @SerializedName("enc_oauth_token")
    public String encOauthToken;
    @SerializedName("enc_oauth_detail")
    public String encOauthDetail;
    /**
     * Captured when the object is constructed, from the device's Build.MODEL.
     */
    @SerializedName("model_no")
    public String modelNo = Build.MODEL;
    /**
     * API level written as a decimal string, so API level 33 becomes "33".
     */
    @SerializedName("os_version")
    public String osVersion = String.valueOf(Build.VERSION.SDK_INT);
    @SerializedName("phone_type")
    public String phoneType = PHONE_TYPE;
    @SerializedName("aes_key")
    public String aesKey;
    @SerializedName("push_token")
    public String pushToken;
    @SerializedName("gcm_data")
    public String gcmData;

    @SerializedName("upgrade_to_passikey_yn")
    public String upgradeToPassikeyYn;

    @SerializedName("timestamp")
    public String timestamp;
}

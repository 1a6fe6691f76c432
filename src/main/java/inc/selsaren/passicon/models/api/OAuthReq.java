package inc.selsaren.passicon.models.api;

import android.os.Build;

import unnamed.dhe;

/**
 * Does not extend ReqAuth, but it declares its own login_id, timestamp and gcm_data.
 */
public class OAuthReq {
    public static final String PHONE_TYPE = "1";

    @dhe("login_id")
    public String loginId;
    @dhe("oauth_type")
    public String oauthType;
    @dhe("enc_oauth_token")
    public String encOauthToken;
    @dhe("enc_oauth_detail")
    public String encOauthDetail;
    /**
     * Filled from android.os.Build when the object is created. osVersion is the API level as text,
     * e.g. 33 becomes "33".
     */
    @dhe("model_no")
    public String modelNo = Build.MODEL;
    @dhe("os_version")
    public String osVersion = String.valueOf(Build.VERSION.SDK_INT);
    @dhe("phone_type")
    public String phoneType = PHONE_TYPE;
    @dhe("aes_key")
    public String aesKey;
    @dhe("push_token")
    public String pushToken;
    @dhe("gcm_data")
    public String gcmData;

    @dhe("upgrade_to_passikey_yn")
    public String upgradeToPassikeyYn;

    @dhe("timestamp")
    public String timestamp;
}

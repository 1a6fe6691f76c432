/*
 * Keeps sign-in and app-flow state in the pref_flow SharedPreferences behind a shared instance.
 * load must run before any other method, because every getter and setter uses mPreferences, which
 * is null until then. Each setter opens its own editor and calls apply, which updates memory at
 * once and writes to disk in the background, while clear commits synchronously.
 */
package inc.selsaren.passicon.util.helper;

import android.content.Context;
import android.content.SharedPreferences;

import inc.selsaren.passicon.Constant;
import inc.selsaren.passicon.models.SeqMillis;

public class AppFlowHelper {
    /**
     * Filled in by getInstance on first use.
     */
    private static AppFlowHelper INSTANCE;
    private SharedPreferences mPreferences = null;

    private final String KEY_APP_ID = "app_id";
    private final String KEY_AES_KEY = "starpass_aeskey";

    private final String KEY_TEMP_EMAIL = "key_temp_email";
    private final String KEY_TEMP_BIRTH = "key_temp_birth";
    private final String KEY_TEMP_GENDER = "key_temp_gender";

    private final String KEY_SIGNIN_EMAIL = "key_signin_email";
    private final String KEY_SIGNIN_COMPLETE = "key_signin_complete";
    private final String KEY_SIGNIN_TYPE = "key_signin_type";

    private final String KEY_RANKING_TEXT_CHK_SEQ_DATE = "key_ranking_text_chk_seq_date";
    private final String KEY_RANKING_EVENT_TEXT_CHK_SEQ_DATE = "key_ranking_event_text_chk_seq_date";
    private final String KEY_RANKING_EVENT_CHK_SEQ_DATE = "key_ranking_event_chk_seq_date";

    private final String KEY_OAUTH_TIME = "key_oauth_time";
    private final String KEY_FCM_TOKEN_SEND_SUCCESS = "key_fcm_token_send_success";
    private final String KEY_UPDATED_FCM_TOKEN = "key_updated_fcm_token";

    /**
     * Public, so other instances can be made; each has its own null mPreferences until load is
     * called on it.
     */
    public AppFlowHelper(){};

    public static AppFlowHelper getInstance() {
        if( INSTANCE == null) {
            synchronized (AppFlowHelper.class) {
                if( INSTANCE == null)
                    INSTANCE = new AppFlowHelper();
            }
        }
        return INSTANCE;
    }

    public void load(Context ctx) {
        // The application context is used, so holding the preferences keeps no Activity alive.
        mPreferences = ctx.getApplicationContext().getSharedPreferences("pref_flow", Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor(){
        return mPreferences.edit();
    }

    public void clear(){
        // Removes every key in pref_flow, including the AES key and the temporary sign-up fields,
        // and blocks until the write finishes.
        getEditor().clear().commit();
    }

    /**
     * Goes through getInstance rather than this, so it resets the shared instance. Sign-in type,
     * OAuth time, AES key and the temporary fields are left as they are. Putting null for app ID,
     * email and token removes those keys, so their getters then return their defaults: null for
     * app ID and token, an empty string for email.
     */
    public void clearLoginData(){
        getInstance().setSignInComplete(false);
        getInstance().setAppId(null);
        getInstance().setSignInEmail(null);
        getInstance().setUpdatedFcmToken(null);
    }

    public String getAppId() {
        // Returns null when no app ID is stored, unlike the temp and email getters, which default
        // to an empty string.
        return mPreferences.getString(KEY_APP_ID, null);
    }
    public void setAppId(String val) {
        getEditor().putString(KEY_APP_ID, val).apply();
    }

    public String getAesKey() {
        return mPreferences.getString(KEY_AES_KEY, null);
    }
    public void setAesKey(String val) {
        getEditor().putString(KEY_AES_KEY, val).apply();
    }

    public String getTempEmail() {
        return mPreferences.getString(KEY_TEMP_EMAIL, "");
    }
    public void setTempEmail(String val) {
        getEditor().putString(KEY_TEMP_EMAIL, val).apply();
    }

    public String getTempBirth() {
        return mPreferences.getString(KEY_TEMP_BIRTH, "");
    }
    public void setTempBirth(String val) {
        getEditor().putString(KEY_TEMP_BIRTH, val).apply();
    }

    public String getTempGender() {
        return mPreferences.getString(KEY_TEMP_GENDER, "");
    }
    public void setTempGender(String val) {
        getEditor().putString(KEY_TEMP_GENDER, val).apply();
    }

    public String getSignInEmail() { return mPreferences.getString(KEY_SIGNIN_EMAIL, ""); }
    public void setSignInEmail(String val) {
        getEditor().putString(KEY_SIGNIN_EMAIL, val).apply();
    }

    public boolean getSignInComplete() {
        return mPreferences.getBoolean(KEY_SIGNIN_COMPLETE, false);
    }
    public void setSignInComplete(boolean val) {
        getEditor().putBoolean(KEY_SIGNIN_COMPLETE, val).apply();
    }

    public int getSignInType() {
        // Defaults to the value of OauthType.NONE when no type has been saved.
        return mPreferences.getInt(KEY_SIGNIN_TYPE, Constant.OauthType.NONE.getValue());
    }
    public void setSignInType(int val) {
        getEditor().putInt(KEY_SIGNIN_TYPE, val).apply();
    }

    public long getOauthTime() { return mPreferences.getLong(KEY_OAUTH_TIME, 0); }
    /**
     * Takes a boxed Long that is unboxed for putLong, so null throws NullPointerException.
     */
    public void setOauthTime(Long val) { getEditor().putLong(KEY_OAUTH_TIME, val).apply(); }

    public SeqMillis getRankingTextCheckTimeSeqMillis() {
        // Stored as the SeqMillis text form and rebuilt through its String constructor. An empty
        // string is passed when nothing is stored.
        return new SeqMillis(mPreferences.getString(KEY_RANKING_TEXT_CHK_SEQ_DATE, ""));
    }
    public void setRankingTextCheckTimeSeqMillis(SeqMillis seqMillis) {
        // seqMillis must not be null, since toString is called on it.
        getEditor().putString(KEY_RANKING_TEXT_CHK_SEQ_DATE, seqMillis.toString()).apply();
    }

    public SeqMillis getRankingEventTextCheckTimeSeqMillis() {
        return new SeqMillis(mPreferences.getString(KEY_RANKING_EVENT_TEXT_CHK_SEQ_DATE, ""));
    }
    public void setRankingEventTextCheckTimeSeqMillis(SeqMillis seqMillis) {
        getEditor().putString(KEY_RANKING_EVENT_TEXT_CHK_SEQ_DATE, seqMillis.toString()).apply();
    }

    public SeqMillis getRankingEventCheckTimeSeqMillis() {
        return new SeqMillis(mPreferences.getString(KEY_RANKING_EVENT_CHK_SEQ_DATE, ""));
    }
    public void setRankingEventCheckTimeSeqMillis(SeqMillis seqMillis) {
        getEditor().putString(KEY_RANKING_EVENT_CHK_SEQ_DATE, seqMillis.toString()).apply();
    }

    public String getUpdatedFcmToken() { return mPreferences.getString(KEY_UPDATED_FCM_TOKEN, null); }
    public void setUpdatedFcmToken(String token) { getEditor().putString(KEY_UPDATED_FCM_TOKEN, token).apply(); }

}

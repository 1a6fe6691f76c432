/*
 * Keeps sign-in, token, temporary profile and ranking check-time values in a private
 * SharedPreferences file named pref_flow, which is opened lazily for one process-wide instance.
 * Each setter writes a single key with apply, which updates memory at once and saves to disk in
 * the background. When a key is absent, getters fall back to null, 0, false, an empty string or
 * the NONE login type. Ranking check times are stored as the text from SeqMillis.toString and
 * rebuilt through its String constructor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import inc.selsaren.passicon.App;
import inc.selsaren.passicon.models.SeqMillis;

public final class FlowPreferences {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully set-up object. prefs
     * is assigned on a temporary before the object is stored here, so no thread sees an instance
     * without prefs.
     */
    public static volatile FlowPreferences instance = null;
    public SharedPreferences prefs = null;


    public static FlowPreferences getInstance() {
        if (instance == null) {
            synchronized (FlowPreferences.class) {
                if (instance == null) {
                    FlowPreferences temp = new FlowPreferences();
                    // Requires App.getInstance() to be ready. The application context is used so
                    // the singleton does not hold a shorter-lived context.
                    temp.prefs = App.getInstance().getApplicationContext().getSharedPreferences("pref_flow", Context.MODE_PRIVATE);
                    instance = temp;
                }
            }
        }

        return instance;
    }

    public void setAppId(String id) {
        prefs.edit().putString("app_id", id).apply();
    }

    public String getAppId() {
        return prefs.getString("app_id", null);
    }

    public void setAesKey(String key) {
        prefs.edit().putString("starpass_aeskey", key).apply();
    }

    public String getAesKey() {
        return prefs.getString("starpass_aeskey", null);
    }


    public void clear() {
        // Uses commit rather than apply, so every key is removed and written to disk before this
        // returns.
        prefs.edit().clear().commit();
    }

    public void setUpdatedFcmToken(String fcm) {
        prefs.edit().putString("key_updated_fcm_token", fcm).apply();
    }

    public String getUpdatedFcmToken() {
        return prefs.getString("key_updated_fcm_token", null);
    }


    public void setOauthTime(Long time) {
        prefs.edit().putLong("key_oauth_time", time).apply();
    }

    public long getOauthTime() {
        return prefs.getLong("key_oauth_time", 0L);
    }

    public void setSignInType(int type) {
        prefs.edit().putInt("key_signin_type", type).apply();
    }

    public int getSignInType() {
        return prefs.getInt("key_signin_type", AppConstants.LoginType.NONE.getValue());
    }

    public void setSignInEmail(String email) {
        prefs.edit().putString("key_signin_email", email).apply();
    }

    public String getSignInEmail() {
        return prefs.getString("key_signin_email", "");
    }


    public void setSignInComplete(boolean complete) {
        prefs.edit().putBoolean("key_signin_complete", complete).apply();
    }

    public boolean getSignInComplete() {
        return prefs.getBoolean("key_signin_complete", false);
    }


    public void setTempEmail(String email) {
        prefs.edit().putString("key_temp_email", email).apply();
    }

    public String getTempEmail() {
        return prefs.getString("key_temp_email", "");
    }

    public void setTempBirth(String birth) {
        prefs.edit().putString("key_temp_birth", birth).apply();
    }

    public String getTempBirth() {
        return prefs.getString("key_temp_birth", "");
    }

    public void setTempGender(String gender) {
        prefs.edit().putString("key_temp_gender", gender).apply();
    }

    public String getTempGender() {
        return prefs.getString("key_temp_gender", "");
    }

    public void setRankingTextCheckTimeSeqMillis(SeqMillis seqMillis) {
        prefs.edit().putString("key_ranking_text_chk_seq_date", seqMillis.toString()).apply();
    }

    public SeqMillis getRankingTextCheckTimeSeqMillis() {
        // When nothing was saved, SeqMillis is built from an empty string.
        return new SeqMillis(prefs.getString("key_ranking_text_chk_seq_date", ""));
    }

    public void setRankingEventCheckTimeSeqMillis(SeqMillis seqMillis) {
        prefs.edit().putString("key_ranking_event_chk_seq_date", seqMillis.toString()).apply();
    }

    public SeqMillis getRankingEventCheckTimeSeqMillis() {
        return new SeqMillis(prefs.getString("key_ranking_event_chk_seq_date", ""));
    }

    public void setRankingEventTextCheckTimeSeqMillis(SeqMillis seqMillis) {
        prefs.edit().putString("key_ranking_event_text_chk_seq_date", seqMillis.toString()).apply();
    }

    public SeqMillis getRankingEventTextCheckTimeSeqMillis() {
        return new SeqMillis(prefs.getString("key_ranking_event_text_chk_seq_date", ""));
    }

    /**
     * Passing null to putString removes the key. Afterwards getAppId and getUpdatedFcmToken return
     * null again, and getSignInEmail returns an empty string. The method acts on the shared
     * instance.
     */
    public void clearLoginData() {
        getInstance().setSignInComplete(false);
        getInstance().setAppId(null);
        getInstance().setSignInEmail(null);
        getInstance().setUpdatedFcmToken(null);
    }
}

/*
 * Keeps app settings in the private preferences file pref_set_screen, behind a lazily created
 * singleton with typed getters and setters for each key. The constructor compares a stored schema
 * version with VERSION and calls updateVersion once per upgrade. Some keys are built at run time:
 * push popup flags append a registration key, ticket guide flags embed a week number and a kind,
 * and topic notification flags format the topic into the key. Writes use apply and are
 * asynchronous, except in clear, which commits.
 */
package inc.selsaren.passicon.util.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import inc.selsaren.passicon.App;
import inc.selsaren.passicon.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class SettingHelper {
    /**
     * Each key names one entry in the shared file; renaming a key leaves any value stored under
     * the old name unread.
     */
    private final String KEY_LOCALE = "passicon_locale";
    private final String KEY_RSA_KEY = "starpass_key_rsa";
    private final String KEY_FIRST_LAUNCH = "first_launch";
    private final String KEY_PERMISSION_POPUP = "key_permission_popup";
    private final String KEY_GOOGLEAD = "key_google_1";
    private final String KEY_FCM_TOKEN = "key_fcm_token";
    /**
     * A prefix: the registration key passed in is appended to it, giving one flag per
     * registration.
     */
    private final String KEY_PUSH_ALARM_POPUP = "key_push_alarm_popup_";
    /**
     * A format string for a week number and a kind; week 12 and kind bus give
     * key_ticket_web_guide_show_12_bus.
     */
    private final String KEY_TICKET_WEB_GUIDE_SHOW = "key_ticket_web_guide_show_%d_%s";
    private final String KEY_APP_CODE = "key_app_code";
    private final String KEY_APP_HOST = "key_app_host";
    private final String KEY_REFUND_ABUSE_WARNING_POPUP = "key_refund_abuse_warning_popup";
    private final String KEY_NEED_SHOW_MARKETING_NOTI_AGREE_POPUP = "key_need_show_marketing_noti_agree_popup";
    private final String KEY_MARKETING_NOTIFICATION_ALLOWED = "key_marketing_notification_allowed";
    private final String KEY_NIGHT_NOTIFICATION_ALLOWED = "key_night_notification_allowed";
    private final String KEY_NOTICE_NOTIFICATION_ALLOWED = "key_notice_notification_allowed";
    private final String KEY_COMMUNITY_NOTIFICATION_ALLOWED = "key_community_notification_allowed";
    private final String KEY_STAR_TALK_TALK_NOTIFICATION_ALLOWED = "key_star_talk_talk_notification_allowed";
    private static final String KEY_VERSION = "version";
    /**
     * The target schema version; raising it makes the constructor call updateVersion once with the
     * stored value.
     */
    private static final int VERSION = 1;
    private final SharedPreferences mPreferences;

    private SettingHelper() {
        mPreferences = App.getInstance().getSharedPreferences(
                "pref_set_screen", Context.MODE_PRIVATE);

        // A missing version reads as 0, so a fresh install also goes through updateVersion before
        // the version is stamped.
        int version = mPreferences.getInt(KEY_VERSION, 0);
        if (VERSION > version) {
            updateVersion(version);
            // Stamped after updateVersion so that the step runs only once per upgrade.
            mPreferences.edit().putInt(KEY_VERSION, VERSION).apply();
        }
    }

    private SharedPreferences.Editor getEditor() {
        return mPreferences.edit();
    }

    private void updateVersion(int oldVersion) {
        //기존 버젼 업데이트 동기화 내용 작성.
    }

    private static SettingHelper INSTANCE;


    /**
     * Lazily created. The constructor reads preferences through App.getInstance().
     */
    public static SettingHelper getInstance() {
        // The check outside the lock skips locking once the instance exists; the check inside
        // stops two threads that both saw null from building two instances.
        if(INSTANCE == null)
            synchronized (SettingHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SettingHelper();
                }
            }
        return INSTANCE;
    }

    public String getLocaleCode() {
        // A stored code wins; the device language is consulted only when nothing is stored.
        String code  = mPreferences.getString(KEY_LOCALE, null);
        if(code != null) {
            return code;
        } else {
            /**
             * 단말의 언어설정을 체크하여 지원 언어 코드 리턴.
             */
            Context context = App.Companion.getAppContext();
            String temp = getCurrentLocale(context).getLanguage();
            String[] langCode = context.getResources().getStringArray(R.array.lang_array_code);
            // A match returns the array entry, keeping its casing. With no match on the last
            // entry, an app whose first launch is unfinished stores and returns en; after that,
            // the device language is returned unstored. Example: device fr with an array of ko and
            // en gives en before the first launch finishes and fr after it. An empty array skips
            // the loop and returns the device language.
            for (int i = 0; i < langCode.length; i++) {
                if (langCode[i].equalsIgnoreCase(temp)) {
                    return langCode[i];
                } else if (i == (langCode.length - 1)) {
                    if(!SettingHelper.getInstance().isFirstLaunchFinished()) {
                        setLocaleCode("en");
                        return "en";
                    }
                }
            }
            return temp;
        }
    }

    /**
     * getLocales() exists only from API 24 (N); older versions read the locale field, and both
     * paths use the first preferred locale.
     */
    Locale getCurrentLocale(Context context){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            return context.getResources().getConfiguration().getLocales().get(0);
        }else{
            return context.getResources().getConfiguration().locale;
        }
    }

    public void setLocaleCode(String code) {
        getEditor().putString(KEY_LOCALE, code).apply();
    }

    public void setRsaKey(String key) {
        getEditor().putString(KEY_RSA_KEY, key).apply();
    }

    public String getRsaKey() {
        return mPreferences.getString(KEY_RSA_KEY, null);
    }

    public boolean isFirstLaunchFinished() {
        return mPreferences.getBoolean(KEY_FIRST_LAUNCH, false);
    }

    public void setFirstLaunchFinished(boolean b) {
        getEditor().putBoolean(KEY_FIRST_LAUNCH, b).apply();
    }

    /**
     * 권한 팝업 표시 여부 저장.
     * @param on boolean
     */
    public void setPermissionPopup(Boolean on) {
        getEditor().putBoolean(KEY_PERMISSION_POPUP, on).apply();
    }

    public Boolean getPermissionPopup() {
        return mPreferences.getBoolean(KEY_PERMISSION_POPUP, false);
    }

    public String getGoogleAdID() {
        return mPreferences.getString(KEY_GOOGLEAD, null);
    }

    public void setGoogleAdID(String key) {
        getEditor().putString(KEY_GOOGLEAD, key).apply();
    }

    public String getFcmToken() {
        return mPreferences.getString(KEY_FCM_TOKEN, null);
    }

    public void setFcmToken(String key) {
        getEditor().putString(KEY_FCM_TOKEN, key).apply();
    }

    /**
     * Only ever stores true; deletePushAlarmPopup and withdrawal remove the key, and a missing key
     * reads as false.
     */
    public void setPushAlarmPopup(String regKey) {
        getEditor().putBoolean(KEY_PUSH_ALARM_POPUP+regKey, true).apply();
    }

    public void deletePushAlarmPopup(String regKey) {
        getEditor().remove(KEY_PUSH_ALARM_POPUP+regKey).apply();
    }

    public Boolean getPushAlarmPopup(String regKey) {
        return mPreferences.getBoolean(KEY_PUSH_ALARM_POPUP+regKey, false);
    }

    public void setTicketWebGuideShow(String kind){
        // Before the cutoff day the key uses the ISO week (Monday start, at least four days in the
        // first week) of a Korea-locale calendar, so the flag resets each week; from the cutoff on
        // it uses the fixed week value 9, so one dismissal lasts.
        if(checkTicketWebGuideValidDays()) {
            Calendar calendar = Calendar.getInstance(Locale.KOREA);
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.setMinimalDaysInFirstWeek(4);
            int weekCount = calendar.get(Calendar.WEEK_OF_YEAR);
            String key = String.format(Locale.ENGLISH, KEY_TICKET_WEB_GUIDE_SHOW, weekCount, kind);
            // Storing false marks the guide as shown, since getTicketWebGuideShow defaults to true
            // when the key is absent.
            getEditor().putBoolean(key, false).apply();
        } else {
            String key = String.format(Locale.ENGLISH, KEY_TICKET_WEB_GUIDE_SHOW, 9, kind);
            getEditor().putBoolean(key, false).apply();
        }
    }

    public Boolean getTicketWebGuideShow(String kind){

        if(checkTicketWebGuideValidDays()) {
            Calendar calendar = Calendar.getInstance(Locale.KOREA);
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.setMinimalDaysInFirstWeek(4);
            int weekCount = calendar.get(Calendar.WEEK_OF_YEAR);
            String key = String.format(Locale.ENGLISH, KEY_TICKET_WEB_GUIDE_SHOW, weekCount, kind);
            // Reads the same key that setTicketWebGuideShow writes, so both methods must compute
            // the week the same way.
            return mPreferences.getBoolean(key, true);
        } else {
            String key = String.format(Locale.ENGLISH, KEY_TICKET_WEB_GUIDE_SHOW, 9, kind);
            return mPreferences.getBoolean(key, true);
        }
    }

    @SuppressLint("SimpleDateFormat")
    public boolean checkTicketWebGuideValidDays(){
        boolean valid = false;
        // Both dates go through the same yyyyMMdd format, which drops the time of day so only
        // whole days are compared.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date currnetDate = new Date();
        String todayDate = format.format(currnetDate);
        String validDays = "20240324";
        try {
            Date start = format.parse(validDays);
            Date end = format.parse(todayDate);

            if(start != null) {
                //현재 날짜가 validDays 이전인 경우
                if(start.compareTo(end) > 0) {
                    valid = true;
                } else {
                    valid = false;
                }
            } else {
                valid = false;
            }
        } catch (ParseException e) {
            valid = false;
        }

        return valid;
    }

    public int getAppCode() {
        // Returns -1 when no code has been stored.
        return mPreferences.getInt(KEY_APP_CODE, -1);
    }

    public void setAppCode(int code) {
        getEditor().putInt(KEY_APP_CODE, code).apply();
    }

    public String getAppHost() {
        return mPreferences.getString(KEY_APP_HOST, "");
    }

    public void setAppHost(String host) {
        getEditor().putString(KEY_APP_HOST, host).apply();
    }

    public void clear() {
        // commit writes synchronously, unlike the apply used elsewhere. It also removes every key,
        // including the schema version, so the version step runs again the next time the
        // constructor runs.
        getEditor().clear().commit();
    }

    public void withdrawal(String regKey) {
        // Removes the same key as deletePushAlarmPopup.
        mPreferences.edit().remove(KEY_PUSH_ALARM_POPUP+regKey).apply();
    }

    public boolean isNotShowAgainRefundAbuseWarningPopup() {
        return mPreferences.getBoolean(KEY_REFUND_ABUSE_WARNING_POPUP, false);
    }

    public void setNotShowAgainRefundAbuseWarningPopup(boolean flag) {
        mPreferences.edit().putBoolean(KEY_REFUND_ABUSE_WARNING_POPUP, flag).apply();
    }

    private Set<String> getNeedShowMarketingNotiAgreementPopup() {
        Set<String> set = mPreferences.getStringSet(KEY_NEED_SHOW_MARKETING_NOTI_AGREE_POPUP, null);
        // Returns a fresh copy because the set from getStringSet must not be changed in place; the
        // add and remove methods edit this copy and write it back as a new instance.
        return set == null ? new HashSet<>() : new HashSet<>(set);
    }

    public void removeNeedShowMarketingNotiAgreementPopup(String bsCode) {
        Set<String> bsCodeSet = getNeedShowMarketingNotiAgreementPopup();
        bsCodeSet.remove(bsCode);
        mPreferences.edit().putStringSet(KEY_NEED_SHOW_MARKETING_NOTI_AGREE_POPUP, bsCodeSet).apply();
    }

    public void setNeedShowMarketingNotiAgreementPopup(String bsCode) {
        Set<String> bsCodeSet = getNeedShowMarketingNotiAgreementPopup();
        bsCodeSet.add(bsCode);
        mPreferences.edit().putStringSet(KEY_NEED_SHOW_MARKETING_NOTI_AGREE_POPUP, bsCodeSet).apply();
    }

    public boolean isNeedShowMarketingNotiAgreementPopup(String bsCode) {
        Set<String> bsCodeSet = mPreferences.getStringSet(KEY_NEED_SHOW_MARKETING_NOTI_AGREE_POPUP, null);
        // True when nothing is stored or the code is absent from the set. After
        // setNeedShowMarketingNotiAgreementPopup adds a code, this returns false for it;
        // removeNeedShowMarketingNotiAgreementPopup makes it true again.
        return bsCodeSet == null || !bsCodeSet.contains(bsCode);
    }

    public boolean isMarketingNotificationAllowed() {
        return mPreferences.getBoolean(KEY_MARKETING_NOTIFICATION_ALLOWED, false);
    }

    public void setMarketingNotificationAllowed(boolean marketingNotificationAllowed) {
        mPreferences.edit().putBoolean(KEY_MARKETING_NOTIFICATION_ALLOWED, marketingNotificationAllowed).apply();
    }

    public boolean isNightNotificationAllowed() {
        return mPreferences.getBoolean(KEY_NIGHT_NOTIFICATION_ALLOWED, false);
    }

    public void setNightNotificationAllowed(boolean nightNotificationAllowed) {
        mPreferences.edit().putBoolean(KEY_NIGHT_NOTIFICATION_ALLOWED, nightNotificationAllowed).apply();
    }

    public boolean isNoticeNotificationAllowed() {
        // Notice, community and star talk talk notifications default to on; marketing and night
        // notifications default to off.
        return mPreferences.getBoolean(KEY_NOTICE_NOTIFICATION_ALLOWED, true);
    }

    public void setNoticeNotificationAllowed(boolean noticeNotificationAllowed) {
        mPreferences.edit().putBoolean(KEY_NOTICE_NOTIFICATION_ALLOWED, noticeNotificationAllowed).apply();
    }

    public boolean isCommunityNotificationAllowed() {
        return mPreferences.getBoolean(KEY_COMMUNITY_NOTIFICATION_ALLOWED, true);
    }

    public void setCommunityNotificationAllowed(boolean communityNotificationAllowed) {
        mPreferences.edit().putBoolean(KEY_COMMUNITY_NOTIFICATION_ALLOWED, communityNotificationAllowed).apply();
    }

    public boolean isStarTalkTalkNotificationAllowed() {
        return mPreferences.getBoolean(KEY_STAR_TALK_TALK_NOTIFICATION_ALLOWED, true);
    }

    public void setStarTalkTalkNotificationAllowed(boolean starTalkTalkNotificationAllowed) {
        mPreferences.edit().putBoolean(KEY_STAR_TALK_TALK_NOTIFICATION_ALLOWED, starTalkTalkNotificationAllowed).apply();
    }

    public void setNotificationAllowedFromTopic(String key, boolean flag) {
        // Example: key notice gives key_notice_notification_allowed, the same entry that
        // isNoticeNotificationAllowed reads.
        mPreferences.edit().putBoolean(String.format("key_%s_notification_allowed", key), flag).apply();
    }
}

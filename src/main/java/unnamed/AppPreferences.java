/*
 * Wraps one private SharedPreferences file behind a lazily created shared instance and offers
 * typed getters and setters for app settings: launch and permission flags, host and code values,
 * locale, tokens and logs, notification flags for each category, and several popup display limits.
 * Every setter writes through an editor with apply, so the write finishes in the background, while
 * clear uses commit. Some keys are built at call time from a user id, a week number or a topic, so
 * a getter and its setter must build the same key. getLocaleCode can store a locale as a side
 * effect when no locale has been saved.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import inc.selsaren.passicon.App;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.UserInfoRes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 내부 pref 관련 설정하는 곳
 */
public final class AppPreferences {

    /**
     * Backing store for every accessor; it is opened once in the constructor and never reassigned.
     */
    public final SharedPreferences prefs;
    public static AppPreferences instance;

    /**
     * Creates the instance on first use. The first null check skips the lock once the instance
     * exists. The second check, made under the class lock, keeps two threads that both saw null
     * from creating two instances.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance =  new AppPreferences();
                }
            }
        }
        return instance;
    }

    public AppPreferences() {
        // The application object must be initialised before the first call, because the file is
        // opened through it.
        this.prefs = App.getInstance().getSharedPreferences("pref_set_screen", Context.MODE_PRIVATE);
        // 저장된 pref 버전이 낮으면 현재 버전(1)으로 기록
        if (1 > this.prefs.getInt("version", 0)) {
            // A missing key reads as 0, so a fresh install also has version 1 written here.
            this.prefs.edit().putInt("version", 1).apply();
        }
    }

    /**
     * Defaults to false until setFirstLaunchFinished(true) runs; getLocaleCode reads this flag to
     * decide whether to store its English fallback.
     */
    public boolean isFirstLaunchFinished() {
        return this.prefs.getBoolean("first_launch", false);
    }

    public void setFirstLaunchFinished(boolean first) {
        this.prefs.edit().putBoolean("first_launch", first).apply();
    }

    public void setPermissionPopup(Boolean bState){
        this.prefs.edit().putBoolean("key_permission_popup", bState).apply();
    }

    public Boolean getPermissionPopup(){
        return this.prefs.getBoolean("key_permission_popup", false);
    }


    public void setAppCode(int appId) {
        this.prefs.edit().putInt("key_app_code", appId).apply();
    }

    /**
     * Returns -1 when no app code has been stored.
     */
    public int getAppCode() {
         return this.prefs.getInt("key_app_code", -1);
    }

    public void setAppHost(String host) {
        this.prefs.edit().putString("key_app_host", host).apply();
    }

    /**
     * Returns an empty string, not null, when no host has been stored.
     */
    public String getAppHost() {
        return this.prefs.getString("key_app_host", "");
    }

    /**
     * Returns the saved locale if one exists. Otherwise it matches the device language against the
     * supported code array, ignoring case, and returns the array's own spelling of the match.
     */
    public String getLocaleCode() {
        String locPref = this.prefs.getString("passicon_locale", null);
        if (locPref != null) {
            return locPref;
        }

        // 설정 안되어 있으면 기본으로 분기
        Context appCont = App.getInstance();
        String deviceLang = appCont.getResources().getConfiguration().getLocales().get(0).getLanguage();

        String[] codes = appCont.getResources().getStringArray(R.array.lang_array_code);
        // Example: with codes {"ko","en"} and device language "fr", neither entry matches. At the
        // last index, if first launch is not finished, "en" is stored and returned; otherwise the
        // loop ends and "fr" is returned.
        for(int i=0;i<codes.length;i++) {
            if (codes[i].equalsIgnoreCase(deviceLang)) {
                return codes[i];
            }
            else {
                // The flag is read through the shared instance, not through this object. The
                // fallback is stored only before first launch has been marked finished.
                if (i == codes.length-1 && !AppPreferences.getInstance().isFirstLaunchFinished()) {
                    setLocaleCode("en");
                    return "en";
                }
            }
        }

        // Reached when the code array is empty, or when nothing matched after first launch. The
        // unsupported device language is then returned as is and is not stored.
        return deviceLang;
    }

    public void setLocaleCode(String locale) {
        // Any value is stored without checking; once stored, getLocaleCode returns it directly and
        // skips device detection.
        this.prefs.edit().putString("passicon_locale", locale).apply();;
    }

    /**
     * Like the token, log and key getters below, this returns null when nothing has been stored.
     */
    public String getGoogleAdID() {
        return this.prefs.getString("key_google_1", null);
    }

    public void setGoogleAdID(String id) {
        this.prefs.edit().putString("key_google_1", id).apply();
    }

    public String getFcmToken() {
        return this.prefs.getString("key_fcm_token", null);
    }

    public void setFcmToken(String token) {
        this.prefs.edit().putString("key_fcm_token", token).apply();
    }

    public void setDaroLoadErrorLog(String log) {
        this.prefs.edit().putString("daro_load_error_log", log).apply();
    }

    public String getDaroLoadErrorLog() {
        return this.prefs.getString("daro_load_error_log", null);
    }

    /**
     * Daro 보상 영상 서버 로그
     */
        public void setDaroRewardedVideoServerLog(String log) {
            this.prefs.edit().putString("daro_rewarded_video_server_log", log).apply();
        }

        public String getDaroRewardedVideoServerLog() {
            return this.prefs.getString("daro_rewarded_video_server_log", null);
        }

        /**
         * Daro 보상 영상 SDK 로그
         */
    public void setDaroRewardedVideoSdkLog(String log) {
        this.prefs.edit().putString("daro_rewarded_video_sdk_log", log).apply();
    }

    public String getDaroRewardedVideoSdkLog() {
        return this.prefs.getString("daro_rewarded_video_sdk_log", null);
    }

    public String getRsaKey() {
        return this.prefs.getString("starpass_key_rsa", null);
    }

    public void setRsaKey(String key) {
        this.prefs.edit().putString("starpass_key_rsa", key).apply();
    }

    /**
     * The default is true, so the guide shows until setTicketWebGuideShow marks it off for this
     * user.
     */
    @SuppressLint("SimpleDateFormat")
    public Boolean getTicketWebGuideShow(String userID){
        if (checkTicketWebGuideValidDays()) {
            Calendar calendar = Calendar.getInstance(Locale.KOREA); // 한국 로케일 설정
            calendar.setFirstDayOfWeek(Calendar.MONDAY); // 월요일을 주의 시작으로
            calendar.setMinimalDaysInFirstWeek(4); // 첫 주로 인정되려면 최소 4일 필요
            // Before the cutoff, the key holds the week number, so a dismissal lasts only for the
            // current week. Example: week 12 for user "u1" gives key
            // "key_ticket_web_guide_show_12_u1".
            int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
            return this.prefs.getBoolean(String.format(Locale.ENGLISH, "key_ticket_web_guide_show_%d_%s", weekOfYear, userID), true);
        } else {
            // After the cutoff, the week part is fixed to 9, so a dismissal on or after the cutoff
            // keeps the guide off for that user.
            return this.prefs.getBoolean(String.format(Locale.ENGLISH, "key_ticket_web_guide_show_9_%s", userID), true);
        }
    }

    @SuppressLint("SimpleDateFormat")
    public void setTicketWebGuideShow(String userID){
        if (checkTicketWebGuideValidDays()) {
            Calendar calendar = Calendar.getInstance(Locale.KOREA); // 한국 로케일 설정
            calendar.setFirstDayOfWeek(Calendar.MONDAY); // 월요일을 주의 시작으로
            calendar.setMinimalDaysInFirstWeek(4); // 첫 주로 인정되려면 최소 4일 필요
            int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
            // Writes false under the same key that getTicketWebGuideShow builds on the same side
            // of the cutoff.
            this.prefs.edit().putBoolean(String.format(Locale.ENGLISH, "key_ticket_web_guide_show_%d_%s", weekOfYear, userID), false).apply();
        } else {
            this.prefs.edit().putBoolean(String.format(Locale.ENGLISH, "key_ticket_web_guide_show_9_%s", userID), false).apply();
        }
    }

    @SuppressLint("SimpleDateFormat")
    public boolean checkTicketWebGuideValidDays(){
        // The pattern uses the default locale. The cutoff is a fixed literal.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date currentDate = new Date();
        String strCurrentDate = formatter.format(currentDate);
        Date targetDate = null;
        Date todayDate = null;

        try {
            targetDate =  formatter.parse("20240324");
            // Formatting today and parsing it back drops the time of day, so only calendar dates
            // are compared.
            todayDate =  formatter.parse(strCurrentDate);

            // The comparison is strict, so on the cutoff day itself the result is already false.
            if (targetDate != null && targetDate.compareTo(todayDate) > 0) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            // A parse failure counts as past the cutoff, which selects the fixed-week key.
            return false;
        }
    }

    /**
     * The notice, community, talk and ticket flags default to true; the vote, marketing and night
     * flags default to false.
     */
    public boolean isNoticeNotificationAllowed() {
        return prefs.getBoolean("key_notice_notification_allowed", true);
    }

    public void setNoticeNotificationAllowed(boolean isAllowed) {
        prefs.edit().putBoolean("key_notice_notification_allowed", isAllowed).apply();
    }

    public boolean isMyStarVoteNotificationAllowed() {
        return prefs.getBoolean("key_my_start_vote_notification_allowed", false);
    }

    public void setMyStarVoteNotificationAllowed(boolean isAllowed) {
        prefs.edit().putBoolean("key_my_start_vote_notification_allowed", isAllowed).apply();
    }

    public boolean isCommunityNotificationAllowed() {
        return prefs.getBoolean("key_community_notification_allowed", true);
    }

    public void setCommunityNotificationAllowed(boolean isAllowed) {
        prefs.edit().putBoolean("key_community_notification_allowed", isAllowed).apply();
    }

    public boolean isStarTalkTalkNotificationAllowed() {
        return prefs.getBoolean("key_star_talk_talk_notification_allowed", true);
    }

    public void setStarTalkTalkNotificationAllowed(boolean isAllowed) {
        prefs.edit().putBoolean("key_star_talk_talk_notification_allowed", isAllowed).apply();
    }

    public boolean isTicketNotificationAllowed() {
        return prefs.getBoolean("key_ticket_notification_allowed", true);
    }

    public void setTicketNotificationAllowed(boolean isAllowed) {
        prefs.edit().putBoolean("key_ticket_notification_allowed", isAllowed).apply();
    }

    public boolean isMarketingNotificationAllowed() {
        return prefs.getBoolean("key_marketing_notification_allowed", false);
    }

    public void setMarketingNotificationAllowed(boolean isAllowed) {
        prefs.edit().putBoolean("key_marketing_notification_allowed", isAllowed).apply();
    }

    public boolean isNotShowAgainRefundAbuseWarningPopup() {
        return prefs.getBoolean("key_refund_abuse_warning_popup", false);
    }

    public void setNotShowAgainRefundAbuseWarningPopup(boolean isNotShow) {
        prefs.edit().putBoolean("key_refund_abuse_warning_popup", isNotShow).apply();
    }

    public boolean isNightNotificationAllowed() {
        return prefs.getBoolean("key_night_notification_allowed", false);
    }

    public void setNightNotificationAllowed(boolean isAllowed) {
        prefs.edit().putBoolean("key_night_notification_allowed", isAllowed).apply();
    }

    public void setNotificationAllowedFromTopic(String topic, boolean isAllowed) {
        // Example: topic "ticket" writes "key_ticket_notification_allowed", the same key that
        // setTicketNotificationAllowed uses.
        prefs.edit().putBoolean("key_" + topic + "_notification_allowed", isAllowed).apply();
    }

    public void setNotificationSettings(UserInfoRes userInfo) {
        // A null response leaves every stored flag unchanged.
        if (userInfo == null) return;

        // Each setter applies its own edit, so the seven flags are written as separate edits.
        setNoticeNotificationAllowed(userInfo.isNotiNoticeService());
        setMyStarVoteNotificationAllowed(userInfo.isNotiVote());
        setCommunityNotificationAllowed(userInfo.isNotiCommunity());
        setStarTalkTalkNotificationAllowed(userInfo.isNotiStarTalkTalk());
        setTicketNotificationAllowed(userInfo.isNotiTicket());
        setMarketingNotificationAllowed(userInfo.isNotiMarketing());
        setNightNotificationAllowed(userInfo.isNotiNight());
    }

    public boolean isNeedShowMarketingNotiAgreementPopup(String userId) {
        // A user id in the set means the popup is no longer needed. A missing set means every user
        // still needs it.
        Set<String> userIds = prefs.getStringSet("key_need_show_marketing_noti_agree_popup", null);
        return userIds == null || !userIds.contains(userId);
    }

    public void setNeedShowMarketingNotiAgreementPopup(String userId) {
        Set<String> origin = prefs.getStringSet("key_need_show_marketing_noti_agree_popup", null);
        // Copies into a new HashSet because the set returned by getStringSet must not be modified
        // in place.
        Set<String> newIds = origin == null ? new HashSet<>() : new HashSet<>(origin);
        newIds.add(userId);
        prefs.edit().putStringSet("key_need_show_marketing_noti_agree_popup", newIds).apply();
    }

    public void removeNeedShowMarketingNotiAgreementPopup(String userId) {
        Set<String> origin = prefs.getStringSet("key_need_show_marketing_noti_agree_popup", null);
        Set<String> newIds = origin == null ? new HashSet<>() : new HashSet<>(origin);
        // Removing an id that is not present still writes the set back, possibly as an empty set.
        newIds.remove(userId);
        prefs.edit().putStringSet("key_need_show_marketing_noti_agree_popup", newIds).apply();
    }

    /**
     * 경량 팝업 광고 — 하루 1회만 노출.
     *
     * @return 오늘 한 번도 안 띄웠으면 true (= 지금 띄워도 됨). false면 오늘 이미 띄웠음.
     */
    public boolean canShowLightPopupAdOncePerDay() {
        return canShowLightPopupAd(1);
    }

    /**
     * 경량 팝업 광고 — 하루 N회 노출 허용.
     *
     * @param maxShowsPerDay 하루 최대 노출 횟수 (ex. 1 = 1회, 2 = 2회)
     * @return 오늘 count < max면 true (= 지금 띄워도 됨)
     */
    public boolean canShowLightPopupAd(int maxShowsPerDay) {
        String today = todayDateKey();
        String lastDate = prefs.getString("key_light_popup_ad_date", null);
        int count = prefs.getInt("key_light_popup_ad_count", 0);
        // A stored date other than today means the count belongs to an earlier day and is ignored.
        // Example: with max 2, a stored date of today and a count of 2 gives false; on the next
        // day it gives true.
        return !today.equals(lastDate) || count < maxShowsPerDay;
    }

    /**
     * 경량 팝업 광고 노출 시 호출. — 날짜/카운트 기록.
     * (값이 차면 {@link #canShowLightPopupAd} 가 false)
     */
    public void markLightPopupAdShown() {
        String today = todayDateKey();
        String lastDate = prefs.getString("key_light_popup_ad_date", null);
        int count = prefs.getInt("key_light_popup_ad_count", 0);
        SharedPreferences.Editor editor = prefs.edit();
        // On the same day, the count is incremented. On a new day, or when nothing is stored, both
        // the date and a count of 1 are written in one edit.
        if (today.equals(lastDate)) {
            editor.putInt("key_light_popup_ad_count", count + 1);
        } else {
            editor.putString("key_light_popup_ad_date", today);
            editor.putInt("key_light_popup_ad_count", 1);
        }
        editor.apply();
    }

    /** 로컬 타임존 기준 오늘 날짜 키 (yyyyMMdd) */
    public static String todayDateKey() {
        // Calendar months are zero-based, so March (2) becomes 03 after the +1. Day and month are
        // zero-padded, giving eight digits.
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getDefault());
        return String.format("%04d%02d%02d", c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public void deletePushAlarmPopup(String key) {
        // Removing the key makes getPushAlarmPopup fall back to false.
        this.prefs.edit().remove("key_push_alarm_popup_" + key).apply();
    }

    public void setPushAlarmPopup(String key) {
        this.prefs.edit().putBoolean("key_push_alarm_popup_" + key, true).apply();
    }

    public Boolean getPushAlarmPopup(String key) {
        return this.prefs.getBoolean("key_push_alarm_popup_" + key, false);
    }

    public void withdrawal(String key) {
        // Removes the same key as deletePushAlarmPopup.
        this.prefs.edit().remove("key_push_alarm_popup_" + key).apply();
    }

    public void clear() {
        // Writes synchronously and removes every key, including version. The version is written
        // again only when a new instance is constructed.
        this.prefs.edit().clear().commit();
    }

}

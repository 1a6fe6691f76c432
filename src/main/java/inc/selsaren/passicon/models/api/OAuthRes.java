/*
 * Login response holding a single Result under the key result.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.PassikeyUbfInfoVO;
import inc.selsaren.passicon.models.api.model.UserFcmTopicVO;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Mirrors the Res wrapper, but Result is a nested type defined here.
 */
public class OAuthRes {
    @Expose
    @SerializedName("result")
    public Result result;

    /**
     * Adds block details, the access token, the user profile, partner data and FCM topics to the
     * inherited code and message.
     */
    public static class Result extends NormalRes.NResult {
        /**
         * These four fields use snake_case Java names; their JSON keys are the same names.
         */
        @SerializedName("block_start_dt")
        public String block_start_dt;
        @SerializedName("block_end_dt")
        public String block_end_dt;
        /**
         * Left at 0 when the JSON has no block_days key.
         */
        @SerializedName("block_days")
        public int block_days;
        @SerializedName("block_reason")
        public String block_reason;

        @SerializedName("app_id")
        public String appId;

        /**
         * Token returned on login; its use lies outside this class.
         */
        @SerializedName("access_token")
        public String accessToken;

        @SerializedName("login_id")
        public String loginId;

        @SerializedName("email")
        public String email;

        @SerializedName("nick_name")
        public String nickName;

        @SerializedName("expire_dt")
        public String expireDt;

        @SerializedName("user_type_cd")
        public String userTypeCd;

        @SerializedName("member_stat")
        public String memberStat;

        @SerializedName("profile_pic_path_storage")
        public String profilePicPathStorage;
        @SerializedName("profile_pic_path_cdn")
        public String profilePicPathCdn;
        @SerializedName("ifree_info")
        public PassikeyUbfInfoVO ifreeInfo;
        @SerializedName("easy_home_used_yn")
        public String easyHomeUsedYn;

        @SerializedName("ptn_cd")
        public String ptnCd;

        /**
         * Topics listed for this user; the list stays null when the key is absent.
         */
        @SerializedName("fcm_topic_list")
        public List<UserFcmTopicVO> fcmTopicList;
    }
}

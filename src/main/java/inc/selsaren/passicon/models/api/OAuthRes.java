package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.PassikeyUbfInfoVO;
import inc.selsaren.passicon.models.api.model.UserFcmTopicVO;

import java.util.List;

import unnamed.ch5;
import unnamed.dhe;

/**
 * Not a Res<T>. It wraps its own Result so the login fields sit beside the inherited code and
 * message.
 */
public class OAuthRes {
    @ch5
    @dhe("result")
    public Result result;

    public static class Result extends NormalRes.NResult {
        /**
         * The block fields keep snake_case Java names, unlike the camelCase fields below.
         * block_days is int, so it reads 0 when not set.
         */
        @dhe("block_start_dt")
        public String block_start_dt;
        @dhe("block_end_dt")
        public String block_end_dt;
        @dhe("block_days")
        public int block_days;
        @dhe("block_reason")
        public String block_reason;

        @dhe("app_id")
        public String appId;

        @dhe("access_token")
        public String accessToken;

        @dhe("login_id")
        public String loginId;

        @dhe("email")
        public String email;

        @dhe("nick_name")
        public String nickName;

        @dhe("expire_dt")
        public String expireDt;

        @dhe("user_type_cd")
        public String userTypeCd;

        @dhe("member_stat")
        public String memberStat;

        @dhe("profile_pic_path_storage")
        public String profilePicPathStorage;
        @dhe("profile_pic_path_cdn")
        public String profilePicPathCdn;
        /**
         * ifreeInfo and fcmTopicList stay null unless the response fills them.
         */
        @dhe("ifree_info")
        public PassikeyUbfInfoVO ifreeInfo;
        @dhe("easy_home_used_yn")
        public String easyHomeUsedYn;

        @dhe("ptn_cd")
        public String ptnCd;

        @dhe("fcm_topic_list")
        public List<UserFcmTopicVO> fcmTopicList;
    }
}

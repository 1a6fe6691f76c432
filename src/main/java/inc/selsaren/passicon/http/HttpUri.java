/*
 * Holds the app's fixed web addresses as static string constants, plus a nested S3 interface with
 * the identity pool, regions, bucket names, image-type codes and media prefix used for storage
 * access. Many pages come as a default, a Korean and an English constant that differ only in a
 * lang query parameter or a language suffix in the file name, so callers choose one by locale.
 * Constants that end in an open query parameter, such as the ranking and board detail ones, are
 * incomplete until the caller appends a value.
 */
package inc.selsaren.passicon.http;

import com.amazonaws.regions.Regions;

public class HttpUri {

    public final static String CONTENTS_BASE_URL = "https://api.fanapp.example/web/main.do";

    /* 랭킹 상세 페이지 */
    public final static String RANKING_INDIV_DETAIL_BASE_URL = "https://api.fanapp.example/web/star_rank.do?grp_cd=";

    /**
     * Ends with an open board_seq= parameter; callers must append the board_seq value before
     * loading it.
     */
    public final static String BOARD_DETAIL_BASE_URL = "https://api.fanapp.example/web/board_view.do?board_seq=";

    /**  하트 젤리 설명 웹 페이지   */
    public final static String HEARTJELLY_DESC_KO = "https://cdn.fanapp.example/web/guide/point/point_heartjelly_20210219_ko.html";
    /**
     * The _in and _en variants share the Korean page's path and differ only in the language suffix
     * of the file name.
     */
    public final static String HEARTJELLY_DESC_IN = "https://cdn.fanapp.example/web/guide/point/point_heartjelly_20210219_in.html";
    public final static String HEARTJELLY_DESC_EN = "https://cdn.fanapp.example/web/guide/point/point_heartjelly_20210219_en.html";

    /**  스타 젤리 설명 웹 페이지   */
    public final static String STARJELLY_DESC_KO = "https://cdn.fanapp.example/web/guide/point/point_starjelly_20210721_ko.html";
    /**
     * Same naming scheme as the heart jelly pages: one path, with _ko, _in or _en before the
     * extension.
     */
    public final static String STARJELLY_DESC_IN = "https://cdn.fanapp.example/web/guide/point/point_starjelly_20210721_in.html";
    public final static String STARJELLY_DESC_EN = "https://cdn.fanapp.example/web/guide/point/point_starjelly_20210721_en.html";

    /** 끝메시지 사용약관 */
    public final static String PHOTOMESSAGE_TERMS_KO = "https://cdn.fanapp.example/web/terms/04.HTML";

    /** [영문] 끝메시지 사용약관 */
    public final static String PHOTOMESSAGE_TERMS_EN = "https://cdn.fanapp.example/web/terms/03_EN.HTML";

    /** 유료 서비스 이용 약관 */
    public final static String STARJELLY_BILLING_TERMS_KO = "https://cdn.fanapp.example/web/terms/service_paid_20220119_ko.html";

    /** 유료 서비스 이용 약관 (영문) */
    public final static String STARJELLY_BILLING_TERMS_EN = "https://cdn.fanapp.example/web/terms/service_paid_20220119_en.html";

    /** App Link URL */
    public final static String APP_LINK_URL = "https://api.fanapp.example/web/applink.do";

    /** 랭킹 보상 기본 URL */
    public final static String RANKING_REWARD_BASE_URL = "https://www.fanapp.example/reward";

    /** 웹 고객 센터 URL */
    public static final String WEB_CUSTOMER_CENTER_URL = "https://www.fanapp.example/service/cs";




    /** 앱 메인 index URL */
    public static final String APP_INDEX = "https://api.fanapp.example/index.do";

    /** 기존 약관 */
    public static final String TOS_TYPE_OLD_TERMS_OF_SERVICE = "https://www.fanapp.example/terms?type=101";
    /**
     * The older terms pages are chosen by a numeric type parameter; the _KO and _EN variants add a
     * lang parameter, and the plain constant leaves lang out.
     */
    public static final String TOS_TYPE_OLD_TERMS_OF_SERVICE_KO = "https://www.fanapp.example/terms?type=101&lang=ko";
    public static final String TOS_TYPE_OLD_TERMS_OF_SERVICE_EN = "https://www.fanapp.example/terms?type=101&lang=en";

    /**
     * Policy counterpart of the older service terms, with a different type value and the same lang
     * pattern.
     */
    public static final String TOS_TYPE_OLD_TERMS_OF_POLICY = "https://www.fanapp.example/terms?type=201";
    public static final String TOS_TYPE_OLD_TERMS_OF_POLICY_KO = "https://www.fanapp.example/terms?type=201&lang=ko";
    public static final String TOS_TYPE_OLD_TERMS_OF_POLICY_EN = "https://www.fanapp.example/terms?type=201&lang=en";

    /** 변경된 약관 */
    public static final String TOS_TYPE_TERMS_OF_SERVICE = "https://www.fanapp.example/terms?term=service";
    /**
     * The newer terms pages are chosen by a named term parameter instead of a numeric type, and
     * use the same lang suffix pattern.
     */
    public static final String TOS_TYPE_TERMS_OF_SERVICE_KO = "https://www.fanapp.example/terms?term=service&lang=ko";
    public static final String TOS_TYPE_TERMS_OF_SERVICE_EN = "https://www.fanapp.example/terms?term=service&lang=en";

    /**
     * Privacy terms under the named term parameter, with the same lang variants.
     */
    public static final String TOS_TYPE_TERMS_OF_POLICY = "https://www.fanapp.example/terms?term=privacy";
    public static final String TOS_TYPE_TERMS_OF_POLICY_KO = "https://www.fanapp.example/terms?term=privacy&lang=ko";
    public static final String TOS_TYPE_TERMS_OF_POLICY_EN = "https://www.fanapp.example/terms?term=privacy&lang=en";

    /**
     * Marketing terms under the named term parameter, with the same lang variants.
     */
    public static final String TOS_TYPE_TERMS_OF_MARKETING = "https://www.fanapp.example/terms?term=marketing";
    public static final String TOS_TYPE_TERMS_OF_MARKETING_KO = "https://www.fanapp.example/terms?term=marketing&lang=ko";
    public static final String TOS_TYPE_TERMS_OF_MARKETING_EN = "https://www.fanapp.example/terms?term=marketing&lang=en";

    /**
     * No term parameter is given here, so these constants address the terms page as a whole, with
     * lang as the only option.
     */
    public static final String TOS_TYPE_TERMS_OF_ALL = "https://www.fanapp.example/terms";
    public static final String TOS_TYPE_TERMS_OF_ALL_KO = "https://www.fanapp.example/terms?lang=ko";
    public static final String TOS_TYPE_TERMS_OF_ALL_EN = "https://www.fanapp.example/terms?lang=en";



    /**
     * S3 관련
     */
    public interface S3 {
        /* cognito Pool ID */
        String COGNITO_POOL_ID = "ap-northeast-2:00000000-0000-0000-0000-000000000000";

        /** cognito Pool 저장 지역 */
        Regions COGNITO_POOL_REGION = Regions.AP_NORTHEAST_2;

        /** 버킷 지역 */
        Regions BUCKET_REGION = Regions.AP_NORTHEAST_2;

        /** 버킷 이름 */
        String BUCKET_NAME = "media-origin";

        /* 이미지 타입 */
        String IMG_TYPE_PROFILE = "1";
        /**
         * Image-type codes are kept as strings, and each category has a distinct value from "1" to
         * "5".
         */
        String IMG_TYPE_BOARD = "2";
        String IMG_TYPE_PROFILE_BG = "3";
        String IMG_TYPE_GROUP_RANKING = "4";
        String IMG_TYPE_INQUIRY = "5";

        /* 프로필 추가시 추가 값 */
        String REQ_IMG_TYPE_PROFILE_ADD = "1";

        /**
         * Small and medium thumbnail bucket names, kept beside BUCKET_NAME for the original media.
         */
        String BUCKET_NAME_THUMB_SM = "media-sm";
        String BUCKET_NAME_THUMB_MD = "media-md";
        /**
         * The prefix ends in a slash, so a relative object path can be appended to it directly.
         */
        String PRE_URI = "https://media-origin.storage.example/";
    }
}

/*
 * Terms list returned by the server.
 */
package inc.selsaren.passicon.models.api;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class TermsInfoRes extends NormalRes.NResult {

    @SerializedName("list")
    public ArrayList<TermsInfo> list;

    /**
     * One term with its audit fields, agreement and required flags, file path, name and version.
     */
    public static class TermsInfo {

        @SerializedName("seq")
        public String seq;// 시퀀스번호

        @SerializedName("reg_dt")
        public String regDt;// 등록일시

        @SerializedName("reg_id")
        public String regId;// 등록자

        @SerializedName("upd_dt")
        public String updDt;// 수정일시

        @SerializedName("upd_id")
        public String updId;// 수정자

        @SerializedName("stat")
        public String stat;

        @SerializedName("group_code")
        public String grpCode;// 그룹코드

        @SerializedName("comm_code")
        public String commCode;

        @SerializedName("login_id")
        public String loginId;// 로그인ID

        /**
         * The value format depends on the server.
         */
        @SerializedName("agree_yn")
        public String agreeYn;// 약관동의여부

        @SerializedName("require_yn")
        public String requireYn;// 필수여부

        @SerializedName("file_path")
        public String filePath;

        @SerializedName("term_name")
        public String termName;// 약관이름

        @SerializedName("version")
        public String version;// 약관버전

        /**
         * No SerializedName; Gson builds TermsInfo with its no-arg constructor, so this stays
         * false unless the JSON has addFlag.
         */
        public Boolean addFlag = false;
    }
}

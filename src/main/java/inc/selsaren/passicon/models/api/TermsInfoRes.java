package inc.selsaren.passicon.models.api;

import java.util.ArrayList;

import unnamed.dhe;

public class TermsInfoRes extends NormalRes.NResult {

    @dhe("list")
    public ArrayList<TermsInfo> list;

    /**
     * agreeYn and requireYn are kept as strings, not booleans.
     */
    public static class TermsInfo {

        @dhe("seq")
        public String seq;// 시퀀스번호

        @dhe("reg_dt")
        public String regDt;// 등록일시

        @dhe("reg_id")
        public String regId;// 등록자

        @dhe("upd_dt")
        public String updDt;// 수정일시

        @dhe("upd_id")
        public String updId;// 수정자

        @dhe("stat")
        public String stat;

        @dhe("group_code")
        public String grpCode;// 그룹코드

        @dhe("comm_code")
        public String commCode;

        @dhe("login_id")
        public String loginId;// 로그인ID

        @dhe("agree_yn")
        public String agreeYn;// 약관동의여부

        @dhe("require_yn")
        public String requireYn;// 필수여부

        @dhe("file_path")
        public String filePath;

        @dhe("term_name")
        public String termName;// 약관이름

        @dhe("version")
        public String version;// 약관버전

        public Boolean addFlag = false;
    }
}

/*
 * Gson model of a group's detail: the group info plus a list of its stars. Each Star carries
 * names, codes, registration metadata, file paths and a fan count. toHomeStarInfoVO converts one
 * Star into a HomeStarInfoVo.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.GroupInfoVO;
import inc.selsaren.passicon.models.api.model.HomeStarInfoVo;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GroupStarInfoDetailRes extends NormalRes.NResult {

    @SerializedName("group")
    public GroupInfoVO groupInfo;

    @SerializedName("list")
    public ArrayList<Star> list;

    @Override
    public String toString() {
        return "GroupStarInfoDetailRes{" +
                "groupInfo=" + groupInfo +
                ", list=" + list +
                '}';
    }

    /**
     * A non-static inner class, so each Star has an implicit field referring to an enclosing
     * GroupStarInfoDetailRes.
     */
    public class Star implements Serializable {
        @SerializedName("star_nm")
        public String starNm;
        @SerializedName("grp_nm")
        public String grpNm;
        @SerializedName("com_nm")
        public String comNm;
        /** 스타코드 */
        @SerializedName("star_cd")
        public String starCd;
        /** 그룹코드 */
        @SerializedName("grp_cd")
        public String grpCd;
        /** 소속사코드 */
        @SerializedName("com_cd")
        public String comCd;
        /** 사용자내스타여부 Y:등록여부 N:미등록 */
        @SerializedName("my_star_yn")
        public String myStarYn;
        /** 등록일자 */
        @SerializedName("reg_dt")
        public String regDt;
        /** 등록자 */
        @SerializedName("reg_id")
        public String regId;
        /** 최종 수정일자 */
        @SerializedName("upd_dt")
        public String updDt;
        /** 최종수정자 */
        @SerializedName("upd_id")
        public String updId;
        /** 사용자파일그룹명(저장경로) */
        @SerializedName("user_file_path_storage")
        public String userFilePathStorage;
        /** 사용자파일그룹명(CDN경로) */
        @SerializedName("user_file_path_cdn")
        public String userFilePathCdn;
        /** 사용자수 */
        @SerializedName("fan_cnt")
        public int fanCnt;

        /**
         * Passes an empty string, 1, the three codes, the star and group names, the storage path,
         * the fan count, null and "0" to HomeStarInfoVo. The star's own updDt is not used. comNm,
         * myStarYn, userFilePathCdn and the reg and upd fields are not passed either.
         */
        public HomeStarInfoVo toHomeStarInfoVO() {
            String updateDt = "0";
            return new HomeStarInfoVo("",1, starCd, grpCd, comCd, starNm, grpNm, userFilePathStorage, fanCnt, null, updateDt);
        }

        @Override
        public String toString() {
            return "Star{" +
                    "starNm='" + starNm + '\'' +
                    ", grpNm='" + grpNm + '\'' +
                    ", comNm='" + comNm + '\'' +
                    ", starCd='" + starCd + '\'' +
                    ", grpCd='" + grpCd + '\'' +
                    ", comCd='" + comCd + '\'' +
                    ", myStarYn='" + myStarYn + '\'' +
                    ", regDt='" + regDt + '\'' +
                    ", regId='" + regId + '\'' +
                    ", updDt='" + updDt + '\'' +
                    ", updId='" + updId + '\'' +
                    ", userFilePathStorage='" + userFilePathStorage + '\'' +
                    ", userFilePathCdn='" + userFilePathCdn + '\'' +
                    ", fanCnt='" + fanCnt + '\'' +
                    '}';
        }
    }

}

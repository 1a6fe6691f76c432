package inc.selsaren.passicon.models.api;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.dhe;

/**
 * Paged list of group entries. total and lastPage are int, so each reads 0 when not set.
 */
public class GroupStarInfoListRes extends NormalRes.NResult {

    @dhe("total")
    public int total;

    @dhe("last_page")
    public int lastPage;

    @dhe("list")
    public ArrayList<GroupStar> list;

    /**
     * Non-static inner class: each GroupStar keeps a reference to its enclosing response, and Java
     * serialization writes that reference along with it.
     */
    public class GroupStar implements Serializable {
        @dhe("com_nm")
        public String comNm;
        @dhe("grp_nm")
        public String grpNm;
        @dhe("com_cd")
        public String comCd;
        @dhe("grp_cd")
        public String grpCd;
        @dhe("star_cnt")
        public int starCnt;
        @dhe("reg_dt")
        public String regDt;
        @dhe("user_file_path_storage")
        public String userFilePathStorage;
        @dhe("user_file_path_cdn")
        public String userFilePathCdn;

        @Override
        public String toString() {
            return "GroupStar{" +
                    "comNm='" + comNm + '\'' +
                    ", grpNm='" + grpNm + '\'' +
                    ", comCd='" + comCd + '\'' +
                    ", grpCd='" + grpCd + '\'' +
                    ", starCnt=" + starCnt +
                    ", regDt='" + regDt + '\'' +
                    ", userFilePathStorage='" + userFilePathStorage + '\'' +
                    ", userFilePathCdn='" + userFilePathCdn + '\'' +
                    '}';
        }
    }

    /**
     * The list prints through each GroupStar.toString. A null list prints as "null".
     */
    @Override
    public String toString() {
        return "GroupStarInfoListRes{" +
                "total=" + total +
                ", lastPage=" + lastPage +
                ", list=" + list +
                '}';
    }
}

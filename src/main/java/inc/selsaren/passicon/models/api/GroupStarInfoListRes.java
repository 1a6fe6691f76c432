/*
 * Paged response listing groups with their company, star count, registration time and image paths,
 * filled by Gson from snake_case JSON keys named in SerializedName. It extends NResult, so code
 * and message are read from the same JSON object as total, last_page and list. The two toString
 * methods only build debug text.
 */
package inc.selsaren.passicon.models.api;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GroupStarInfoListRes extends NormalRes.NResult {

    /**
     * Count of entries across all pages, as the server reports it, not the size of list.
     */
    @SerializedName("total")
    public int total;

    /**
     * Read from last_page; Gson leaves it 0 when the key is absent.
     */
    @SerializedName("last_page")
    public int lastPage;

    @SerializedName("list")
    public ArrayList<GroupStar> list;

    public class GroupStar implements Serializable {
        @SerializedName("com_nm")
        public String comNm;
        @SerializedName("grp_nm")
        public String grpNm;
        @SerializedName("com_cd")
        public String comCd;
        @SerializedName("grp_cd")
        public String grpCd;
        @SerializedName("star_cnt")
        public int starCnt;
        @SerializedName("reg_dt")
        public String regDt;
        @SerializedName("user_file_path_storage")
        public String userFilePathStorage;
        @SerializedName("user_file_path_cdn")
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
     * The list is printed through ArrayList.toString, which calls GroupStar.toString for each
     * entry, so every group's fields show up nested in one string.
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

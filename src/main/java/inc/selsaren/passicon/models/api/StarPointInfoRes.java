/*
 * Star point history with the current points and page data.
 */
package inc.selsaren.passicon.models.api;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StarPointInfoRes extends NormalRes.NResult {

    /**
     * All numbers here are strings.
     */
    @SerializedName("total")
    public String total;

    @SerializedName("last_page")
    public String lastPage;

    @SerializedName("now_star_point")
    public String nowStarPoint;

    @SerializedName("list")
    public List<Item> list;

    /**
     * One entry: group, star, rank names, month, points, use type and vote count.
     */
    public static class Item {
        @SerializedName("grp_cd")
        public String grpCd;
        @SerializedName("grp_nm")
        public String grpNm;
        @SerializedName("star_cd")
        public String starCd;
        @SerializedName("star_nm")
        public String starNm;
        @SerializedName("bbrank_name")
        public String bbrankName;
        @SerializedName("bbrank_detail_name")
        public String bbrankDetailName;
        @SerializedName("use_month")
        public String useMonth;
        @SerializedName("point")
        public String point;
        @SerializedName("use_type")
        public String useType;
        @SerializedName("tran_vote_cnt")
        public String tranVoteCnt;
    }
}

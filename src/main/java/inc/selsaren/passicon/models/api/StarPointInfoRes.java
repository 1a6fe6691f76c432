package inc.selsaren.passicon.models.api;

import java.util.List;

import unnamed.dhe;

/**
 * Unlike the other paged lists, total and lastPage are Strings here and must be parsed before
 * numeric use.
 */
public class StarPointInfoRes extends NormalRes.NResult {

    @dhe("total")
    public String total;

    @dhe("last_page")
    public String lastPage;

    @dhe("now_star_point")
    public String nowStarPoint;

    @dhe("list")
    public List<Item> list;

    /**
     * Every field is a String, point and tranVoteCnt included.
     */
    public static class Item {
        @dhe("grp_cd")
        public String grpCd;
        @dhe("grp_nm")
        public String grpNm;
        @dhe("star_cd")
        public String starCd;
        @dhe("star_nm")
        public String starNm;
        @dhe("bbrank_name")
        public String bbrankName;
        @dhe("bbrank_detail_name")
        public String bbrankDetailName;
        @dhe("use_month")
        public String useMonth;
        @dhe("point")
        public String point;
        @dhe("use_type")
        public String useType;
        @dhe("tran_vote_cnt")
        public String tranVoteCnt;
    }
}

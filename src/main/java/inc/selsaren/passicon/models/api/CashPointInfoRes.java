/*
 * Gson model of a paged point history. The last-page marker, total and current cash point balance
 * are strings, alongside the list of entries.
 */
package inc.selsaren.passicon.models.api;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CashPointInfoRes extends NormalRes.NResult {

    @SerializedName("last_page")
    public String lastPage;
    @SerializedName("total")
    public String total;
    @SerializedName("list")
    public List<Item> list;
    @SerializedName("now_cash_point")
    public String nowCashPoint;

    /**
     * One history entry. Every field, including amounts, price and exchange value, arrives as a
     * string, so sums or comparisons need parsing first.
     */
    public static class Item {

        /**
         * 구매일자
         */
        @SerializedName("reg_dt")
        public String regDt;
        /**
         * 상품명
         */
        @SerializedName("photo_msg_name")
        public String photoMsgName;
        /**
         * 가격
         */
        @SerializedName("buy_amount")
        public String buyAmount;
        /**
         * 포인트 구분
         */
        @SerializedName("point_type")
        public String pointType;
        /**
         * 사용여부
         */
        @SerializedName("point_stat")
        public String pointStat;
        @SerializedName("point")
        public String point;
        @SerializedName("bbrank_name")
        public String bbrankName;
        @SerializedName("bbrank_detail_name")
        public String bbrankDetailName;
        /**
         * 환전가격
         */
        @SerializedName("exchange_point")
        public String exchangePoint;
    }
}

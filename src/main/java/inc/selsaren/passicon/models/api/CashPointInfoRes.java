package inc.selsaren.passicon.models.api;

import java.util.List;

import unnamed.dhe;

/**
 * A paged point history plus the current cash point balance. lastPage, total and nowCashPoint are
 * strings.
 */
public class CashPointInfoRes extends NormalRes.NResult {

    @dhe("last_page")
    public String lastPage;
    @dhe("total")
    public String total;
    @dhe("list")
    public List<Item> list;
    @dhe("now_cash_point")
    public String nowCashPoint;

    /**
     * One history entry. Amounts and points are strings as received.
     */
    public static class Item {

        /**
         * 구매일자
         */
        @dhe("reg_dt")
        public String regDt;
        /**
         * 상품명
         */
        @dhe("photo_msg_name")
        public String photoMsgName;
        /**
         * 가격
         */
        @dhe("buy_amount")
        public String buyAmount;
        /**
         * 포인트 구분
         */
        @dhe("point_type")
        public String pointType;
        /**
         * 사용여부
         */
        @dhe("point_stat")
        public String pointStat;
        @dhe("point")
        public String point;
        @dhe("bbrank_name")
        public String bbrankName;
        @dhe("bbrank_detail_name")
        public String bbrankDetailName;
        /**
         * 환전가격
         */
        @dhe("exchange_point")
        public String exchangePoint;
    }
}

package inc.selsaren.passicon.models.api;

import unnamed.ch5;
import unnamed.dhe;

/**
 * A point purchase or usage request.
 */
public class CashPointMngReq extends ReqAuth {

    @dhe("app_version")
    public String appVersion = Integer.toString(307);
    @dhe("cash_product_seq")
    public String cashProductSeq;
    @dhe("store_app_no")
    public String storeAppNo;
    @dhe("buy_store")
    public String buyStore;
    @dhe("currency_code")
    public String currencyCode;
    /**
     * A boxed Double, so it stays null when unset, unlike the string fields.
     */
    @dhe("paid_amount")
    public Double paidAmount;
    @dhe("bonus_point")
    public String bonusPoint;
    @dhe("order_id")
    public String orderId;
    @ch5
    @dhe("photo_msg_seq")
    public String mSeq;
    @ch5
    @dhe("cell_price")
    public String mCellPrice;
    @ch5
    @dhe("cell_amount")
    public String mCellCount;

    /**
     * 포인트 구분자
     */
    @dhe("point_type")
    public String pointType;
    /**
     * 사용여부
     */
    @dhe("point_stat")
    public String pointStat;
    /**
     * 포인트
     */
    @dhe("point")
    public String point;

}

/*
 * Gson request body that adds store, currency, amount, order and point fields to the fields of
 * ReqAuth. Each field is written under its annotated name.
 */
package inc.selsaren.passicon.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashPointMngReq extends ReqAuth {

    /**
     * Every instance starts with app_version set to the string "307" unless it is reassigned.
     */
    @SerializedName("app_version")
    public String appVersion = Integer.toString(307);
    @SerializedName("cash_product_seq")
    public String cashProductSeq;
    @SerializedName("store_app_no")
    public String storeAppNo;
    @SerializedName("buy_store")
    public String buyStore;
    @SerializedName("currency_code")
    public String currencyCode;
    /**
     * A boxed Double, so it can be null rather than 0.0 when no amount is set.
     */
    @SerializedName("paid_amount")
    public Double paidAmount;
    @SerializedName("bonus_point")
    public String bonusPoint;
    @SerializedName("order_id")
    public String orderId;
    @Expose
    @SerializedName("photo_msg_seq")
    public String mSeq;
    @Expose
    @SerializedName("cell_price")
    public String mCellPrice;
    @Expose
    @SerializedName("cell_amount")
    public String mCellCount;

    /**
     * 포인트 구분자
     */
    @SerializedName("point_type")
    public String pointType;
    /**
     * 사용여부
     */
    @SerializedName("point_stat")
    public String pointStat;
    /**
     * 포인트
     */
    @SerializedName("point")
    public String point;

}

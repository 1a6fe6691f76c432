package inc.selsaren.passicon.models.api

import android.provider.Settings
import inc.selsaren.passicon.App
import com.google.gson.annotations.SerializedName

/**
 *
 * 인앱 결제 성공 또는 실패한 경우, 패스아이콘 서버 리스폰스 요창 데이터
 *
 */
data class CashPointMngV2Req(
    @SerializedName("point_type")
    var pointType: String = "1",
    @SerializedName("point_stat")
    var pointStat: String = "1",
    @SerializedName("point")
    var point: String,
    @SerializedName("bonus_point")
    var bonusPoint: String,
    @SerializedName("buy_store")
    var buyStore: String = "1",
    @SerializedName("store_app_no")
    var storeAppNo: String,
    @SerializedName("cash_product_seq")
    var cashProductSeq: String,
    @SerializedName("order_id")
    var orderId: String,
    @SerializedName("app_version")
    var appVersion: String = "307",
    @SerializedName("currency_code")
    var currencyCode: String,
    @SerializedName("paid_amount")
    var paidAmount: Double,
    @SerializedName("device_id")
    var deviceId: String = Settings.Secure.getString(App.getInstance().contentResolver, Settings.Secure.ANDROID_ID)
) : ReqAuth() {

    // Fills the fixed fields with their defaults and reads the device id from the system
    constructor(
        point: String,
        bonusPoint: String,
        storeAppNo: String,
        cashProductSeq: String,
        orderId: String,
        currencyCode: String,
        paidAmount: Double
    ) : this(
        "1", "1", point, bonusPoint, "1", storeAppNo, cashProductSeq, orderId, "307", currencyCode, paidAmount
    )
}

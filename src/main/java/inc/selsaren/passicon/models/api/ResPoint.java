/*
 * Point charge result with the balance and the amount charged.
 */
package inc.selsaren.passicon.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResPoint extends NormalRes.NResult {
    // 충전후 보유 포인트
    @SerializedName("charge_remaining_point")
    @Expose
    public int remainPoint;

    // 충전 포인트
    @SerializedName("current_charge_point")
    @Expose
    public int cPoint;
}

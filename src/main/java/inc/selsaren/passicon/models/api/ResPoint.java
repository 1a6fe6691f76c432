package inc.selsaren.passicon.models.api;

import unnamed.ch5;
import unnamed.dhe;

/**
 * Both values are int, so an omitted field reads 0.
 */
public class ResPoint extends NormalRes.NResult {
    // 충전후 보유 포인트
    @dhe("charge_remaining_point")
    @ch5
    public int remainPoint;

    // 충전 포인트
    @dhe("current_charge_point")
    @ch5
    public int cPoint;
}

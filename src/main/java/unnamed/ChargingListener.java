/*
 * Receives the outcome of a charging ad: it was closed, it succeeded with a source and amount, or
 * it failed with an error.
 */
package unnamed;

/**
 * 차지 결과 정의
 */
public interface ChargingListener {
    void onAdClosed();

    void onChargingSuccess(RewardSource adType, int chargingAmount);

    void onFailed(ResultError resultError);
}

package com.zenvitec.buzzbenefit.buzznative

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError

/**
 * Result of a reward request.
 */
enum class BuzzRewardResult {
    /**
     * The reward is granted successfully.
     */
    SUCCESS,

    /**
     * Cannot grant reward - User and ad are already participated.
     */
    ALREADY_PARTICIPATED,

    /**
     * Cannot grant reward - No reward is set.
     */
    MISSING_REWARD,

    /**
     * Cannot reward because user didn't participate in the ad too shortly.
     */
    TOO_SHORT_TO_PARTICIPATE,

    /**
     * Disconnected by connection timeout.
     */
    CONNECTION_TIMEOUT,

    /**
     * Disconnected by connection timeout in power save mode.
     */
    CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE,

    /**
     * The browser could not be launched.
     */
    BROWSER_NOT_LAUNCHED,

    /**
     * Error code while requesting to reward due to device network error or connection failures.
     */
    NETWORK_ERROR,

    /**
     * Error code while requesting to reward for unknown server error.
     */
    SERVER_ERROR,

    /**
     * Error code while requesting to reward because of client error.
     */
    CLIENT_ERROR,

    /**
     * Error code while requesting to reward.
     */
    UNKNOWN;

    companion object {
        /**
         * The when has no else, so every ErrorType needs a branch. REQUEST_ERROR and
         * UNKNOWN_CLIENT_ERROR both map to CLIENT_ERROR. SUCCESS, MISSING_REWARD,
         * TOO_SHORT_TO_PARTICIPATE and BROWSER_NOT_LAUNCHED never come from this mapping.
         */
        internal fun getNativeAdRewardResultFromException(error: RewardError): BuzzRewardResult {
            return when (error.errorType) {
                RewardError.ErrorType.UNKNOWN_ERROR -> UNKNOWN
                RewardError.ErrorType.UNKNOWN_NETWORK_ERROR -> NETWORK_ERROR
                RewardError.ErrorType.ALREADY_PARTICIPATED -> ALREADY_PARTICIPATED
                RewardError.ErrorType.REQUEST_ERROR -> CLIENT_ERROR
                RewardError.ErrorType.UNKNOWN_SERVER_ERROR -> SERVER_ERROR
                RewardError.ErrorType.NETWORK_TIMEOUT -> CONNECTION_TIMEOUT
                RewardError.ErrorType.NETWORK_TIMEOUT_IN_POWER_SAVE_MODE -> CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE
                RewardError.ErrorType.UNKNOWN_CLIENT_ERROR -> CLIENT_ERROR
            }
        }

        /**
         * Java 전용 추가 함수
         */
        fun getNativeAdRewardResultFromExceptionForJava(error: RewardError): BuzzRewardResult {
            // Public entry point, because the internal function gets a mangled name on the JVM.
            return getNativeAdRewardResultFromException(error)
        }
    }
}

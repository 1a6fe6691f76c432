/*
 * Gson fills these fields directly by their snake_case JSON names; the getters only read them.
 */
package com.zenvitec.point.model;

import com.google.gson.annotations.SerializedName;

/**
 * The app's point settings; the amounts arrive as strings.
 */
public class V1GetAppConfigResponse {
    /**
     * Kept as text; turning it into a number is left to the caller.
     */
    @SerializedName("min_redeem_amount")
    private String minRedeemAmount;

    /**
     * A missing auto_redeem key leaves the field false.
     */
    @SerializedName("auto_redeem")
    private boolean autoRedeem;

    @SerializedName("point_rate")
    private String pointRate;

    public String getMinRedeemAmount() {
        return minRedeemAmount;
    }

    public boolean isAutoRedeem() {
        return autoRedeem;
    }

    public String getPointRate() {
        return pointRate;
    }
}

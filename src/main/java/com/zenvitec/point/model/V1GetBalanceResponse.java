package com.zenvitec.point.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's point balance; the amount arrives as a string.
 */
public class V1GetBalanceResponse {
    @SerializedName("amount")
    private String amount;

    public String getAmount() {
        return amount;
    }
}

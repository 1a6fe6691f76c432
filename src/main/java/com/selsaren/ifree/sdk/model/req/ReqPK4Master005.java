/*
 * Request body serialized by Gson with the keys client_id, os_type, secret_key, stat_token and
 * req_token; it matches ReqPK4Master001 except that req_token takes the place of uri.
 */
package com.selsaren.ifree.sdk.model.req;

import com.google.gson.annotations.SerializedName;
import com.selsaren.ifree.sdk.Const;

public class ReqPK4Master005 {

    @SerializedName(value = "client_id")
    private String clientId;

    @SerializedName(value = "os_type")
    private String osType = Const.OS_TYPE;

    @SerializedName(value = "secret_key")
    private String secretKey;

    @SerializedName(value = "stat_token")
    private String statToken;

    @SerializedName(value = "req_token")
    private String reqToken;

    /**
     * Values are stored unchecked, so nulls stay null.
     */
    public ReqPK4Master005(String clientId, String secretKey, String statToken, String reqToken) {
        this.clientId = clientId;
        this.secretKey = secretKey;
        this.statToken = statToken;
        this.reqToken = reqToken;
    }

    public String getClientId() {
        return clientId;
    }

    public String getReqToken() {
        return reqToken;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getStatToken() {
        return statToken;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setReqToken(String reqToken) {
        this.reqToken = reqToken;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setStatToken(String statToken) {
        this.statToken = statToken;
    }
}

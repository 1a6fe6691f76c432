/*
 * Request body that Gson turns into JSON with the keys client_id, os_type, secret_key, stat_token
 * and uri; callers fill every field except os_type through the constructor.
 */
package com.selsaren.ifree.sdk.model.req;

import com.google.gson.annotations.SerializedName;
import com.selsaren.ifree.sdk.Const;

public class ReqPK4Master001 {

    @SerializedName(value = "client_id")
    private String clientId;

    @SerializedName(value = "os_type")
    private String osType = Const.OS_TYPE;

    @SerializedName(value = "secret_key")
    private String secretKey;

    @SerializedName(value = "stat_token")
    private String statToken;

    @SerializedName(value = "uri")
    private String uri;

    /**
     * Stores the four values as given, with no checks, so null ones stay null, and Gson by default
     * leaves null fields out of the JSON.
     */
    public ReqPK4Master001(String clientId, String secretKey, String statToken, String uri) {
        this.clientId = clientId;
        this.secretKey = secretKey;
        this.statToken = statToken;
        this.uri = uri;
    }

    public String getClientId() {
        return clientId;
    }

    public String getOsType() {
        return osType;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getStatToken() {
        return statToken;
    }

    public String getUri() {
        return uri;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setStatToken(String statToken) {
        this.statToken = statToken;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}

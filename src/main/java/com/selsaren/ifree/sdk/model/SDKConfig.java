/*
 * Keeps the client id and secret key the SDK needs, read by Gson under the camelCase keys
 * secretKey and clientId, unlike the snake_case keys of the request classes.
 */
package com.selsaren.ifree.sdk.model;

import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * SDK 동작에 필요한 설정 정보
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SDKConfig implements Serializable {
    /** 시크릿 키 */
    @SerializedName(value = "secretKey")
    private String secretKey;
    /** 클라이언트 ID */
    @SerializedName(value = "clientId")
    private String clientId;

    public SDKConfig(String secretKey, String clientId) {
        this.secretKey = secretKey;
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    /**
     * Both values must be non-null and non-empty, because TextUtils.isEmpty treats null and ""
     * alike: ("k", "") or (null, "id") gives false, while ("k", "id") gives true.
     */
    public boolean isValid(){
        return !(TextUtils.isEmpty(secretKey)) && !(TextUtils.isEmpty(clientId));
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    @Override
    public String toString() {
        return "SDKConfig{" +
                "secretKey='" + secretKey + '\'' +
                ", clientId='" + clientId + '\'' +
                '}';
    }
}

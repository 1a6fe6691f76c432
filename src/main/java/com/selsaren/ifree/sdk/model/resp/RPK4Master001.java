/*
 * Response body that Gson fills from the keys code, stat_token, type and req_token; a key absent
 * from the JSON leaves its field null.
 */
package com.selsaren.ifree.sdk.model.resp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 공통 응답 정보
 */
public class RPK4Master001 implements Serializable {
    /** 결과 코드 */
    @SerializedName("code")
    private String code;

    @SerializedName("stat_token")
    private String statToken;
    @SerializedName("type")
    private String type;

    /**
     * Read from the same JSON key that ReqPK4Master005 sends, and both are Strings, so a value
     * read here can go straight into that request.
     */
    @SerializedName("req_token")
    private String reqToken;

    public String getCode() {
        return code;
    }

    public String getReqToken() {
        return reqToken;
    }

    public String getStatToken() {
        return statToken;
    }

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setReqToken(String reqToken) {
        this.reqToken = reqToken;
    }

    public void setStatToken(String statToken) {
        this.statToken = statToken;
    }

    public void setType(String type) {
        this.type = type;
    }
}

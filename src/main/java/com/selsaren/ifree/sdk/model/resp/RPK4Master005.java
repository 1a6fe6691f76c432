/*
 * Response body that Gson fills from acs_token, and_uri, ios_uri and ptn_cd, using the plain
 * getters and setters below; a missing key leaves its field null.
 */
package com.selsaren.ifree.sdk.model.resp;

import com.google.gson.annotations.SerializedName;
import com.selsaren.ifree.sdk.model.LoginResult;

import java.io.Serializable;

/**
 * 회원 정보 응답
 */
public class RPK4Master005 implements Serializable {

    @SerializedName("acs_token")
    private String acsToken;

    /**
     * Uses the same key text as Const.KEY_AND_URI, so the value can be looked up or passed on
     * under that constant.
     */
    @SerializedName("and_uri")
    private String andUri;

    @SerializedName("ios_uri")
    private String iosUri;

    /** 사업장 코드 */
    @SerializedName("ptn_cd")
    private String ptnCd;

    public LoginResult makeLogin() {
        return null;
    }

    public String getAcsToken() {
        return acsToken;
    }

    public String getAndUri() {
        return andUri;
    }

    public String getIosUri() {
        return iosUri;
    }

    public String getPtnCd() {
        return ptnCd;
    }

    public void setAcsToken(String acsToken) {
        this.acsToken = acsToken;
    }

    public void setAndUri(String andUri) {
        this.andUri = andUri;
    }

    public void setIosUri(String iosUri) {
        this.iosUri = iosUri;
    }

    public void setPtnCd(String ptnCd) {
        this.ptnCd = ptnCd;
    }
}

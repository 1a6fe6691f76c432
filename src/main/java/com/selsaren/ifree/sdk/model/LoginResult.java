/*
 * Carries the stat token and ptn token handed back after login; the constructor and setters store
 * whatever they get, null included, with no checks.
 */
package com.selsaren.ifree.sdk.model;

import java.io.Serializable;

/**
 * 로그인 결과 정보
 */
public class LoginResult implements Serializable {

    /** 상태 토큰 */
    private String statToken;
    private String ptnToken;

    public LoginResult(String statToken, String ptnToken) {
        this.statToken = statToken;
        this.ptnToken = ptnToken;
    }

    public String getPtnToken() {
        return ptnToken;
    }

    public String getStatToken() {
        return statToken;
    }

    public void setPtnToken(String ptnToken) {
        this.ptnToken = ptnToken;
    }

    public void setStatToken(String statToken) {
        this.statToken = statToken;
    }

    /**
     * Prints both tokens as they are, so the output contains the token values themselves.
     */
    @Override
    public String toString() {
        return "LoginResult{" +
                "statToken='" + statToken + '\'' +
                ", ptnToken='" + ptnToken + '\'' +
                '}';
    }
}

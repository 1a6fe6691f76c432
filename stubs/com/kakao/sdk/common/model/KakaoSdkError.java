// Stand-in for the Kakao SDK's error base class (not served here). Only the client-side errors exist in this
// stand-in (no API or auth errors, which come from Kakao's servers), so none is an invalid-token error.
package com.kakao.sdk.common.model;

public abstract class KakaoSdkError extends RuntimeException {

    protected KakaoSdkError(String msg) {
        super(msg);
    }

    public boolean isInvalidTokenError() {
        return false;
    }
}

// Stand-in for the Kakao SDK's client-side error (not served here).
package com.kakao.sdk.common.model;

public class ClientError extends KakaoSdkError {
    private final ClientErrorCause reason;

    public ClientError(ClientErrorCause reason, String msg) {
        super(msg);
        this.reason = reason;
    }

    public ClientErrorCause getReason() {
        return reason;
    }
}

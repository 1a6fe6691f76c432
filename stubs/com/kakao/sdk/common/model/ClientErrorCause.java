// Stand-in for the Kakao SDK's client error causes (not served here).
package com.kakao.sdk.common.model;

public enum ClientErrorCause {
    Cancelled, IllegalState, NotSupported, TokenNotFound, Unknown
}

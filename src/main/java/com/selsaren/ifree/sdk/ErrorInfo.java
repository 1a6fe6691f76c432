package com.selsaren.ifree.sdk;

/**
 * 오류 종류 전달
 */
public enum ErrorInfo {
    /** 성공 */
    SUCCESS("0000"),
    /** 사용자 취소 */
    USER_CANCEL("8000"),
    /** 상위 단말 내부 오류 */
    CLIENT_ERROR("8001"),
    /** 상위 서버 내부 오류 */
    SERVER_ERROR("8002"),
    /** 인터넷 연결 오류 */
    NETWORK_ERROR("8003"),
    /** 초기화 오류 */
    INITIALIZED_ERROR("8004"),
    /** 잘못된 광고주 정보 */
    INVALID_CONFIG_INFO("8010"),
    /** 잘못된 APP 정보 */
    INVALID_APPLICATION_INFO("8011"),
    /** 잘못된 state token */
    INVALID_STATE_TOKEN("8012"),
    /** 인증 지원 안함 */
    NOT_SUPPORT_LOGIN("8013"),
    /** Scheme 오류 */
    INVALID_SCHEME("8014"),
    /** 인증 오류 */
    LOGIN_FAILED("8020"),
    /** 미가입 상태 */
    NOT_JOINED("8021");

    /** 오류 코드 */
    public String code;
    /** 발생 코드 */
    public String errorCode;

    /**
     * errorCode starts null and is set only through setErrorCode.
     */
    ErrorInfo(String code) {
        this.code = code;
    }

    /**
     * Linear scan over all constants. Returns null for an unknown code or a null argument;
     * code.equals(null) is false, so null does not throw.
     */
    public static final ErrorInfo find(String code){
        ErrorInfo[] errorInfos = ErrorInfo.values();

        for (ErrorInfo errorInfo : errorInfos) {
            if (errorInfo.code.equals(code))
                return errorInfo;
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Each enum constant is a single shared instance, so every holder of that constant sees this
     * value until it is set again.
     */
    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "ErrorInfo{" +
                "code='" + code + '\'' +
                ", errorCode='" + errorCode + '\'' +
                '}';
    }
}

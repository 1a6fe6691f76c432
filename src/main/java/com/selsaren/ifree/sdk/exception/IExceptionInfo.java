package com.selsaren.ifree.sdk.exception;

/**
 * SDK Exception을 확인 하는 인터페이스
 */
public interface IExceptionInfo {

    /**
     * 예외 코드를 반환한다.
     * @return 예외 코드값.
     */
    int getCode();

    /**
     * 예외 메시지를 반환한다.
     * @return 예외 메시지.
     */
    String getMessage();
}

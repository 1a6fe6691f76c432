package com.selsaren.ifree.sdk;

import com.selsaren.ifree.sdk.model.LoginResult;

/**
 * 로그인 처리 후 전달될 callback 인터페이스
 */
public interface LoginCallback {

    /**
     * 로그인 처리 결과 전달
     * @param loginResult {@link LoginResult} 로그인 처리 결과
     * @param errorInfo {@link ErrorInfo} 에러 정보
     */
    void onCallback(LoginResult loginResult, ErrorInfo errorInfo);

}

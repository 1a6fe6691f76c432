package com.zenvitec.sdk

/**
 * NOT_INITIALIZED and INVALID_USER_ID arrive on the caller's thread; UNKNOWN and onSuccess arrive
 * on Main.
 */
interface ZenvitecSdkLoginListener {
    fun onSuccess()
    fun onFailure(errorType: ErrorType)

    /**
     * SDK 로그인 실패 원인.
     */
    enum class ErrorType {
        /** SDK가 아직 초기화되지 않았습니다. */
        NOT_INITIALIZED,
        /** userId가 빈 값입니다. */
        INVALID_USER_ID,
        /** 알 수 없는 오류입니다. */
        UNKNOWN,
    }
}

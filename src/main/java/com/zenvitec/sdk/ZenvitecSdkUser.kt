package com.zenvitec.sdk

/**
 * Zenvitec SDK User
 *
 * @property userId user 식별값 (필수)
 * @property gender user의 성별 (선택)
 * @property birthYear user의 생년 (선택)
 * @property setOptInMarketing 광고성 정보 수신 동의 여부 (선택)
 * @property properties User에 추가적으로 설정할 프로퍼티 (선택)
 */
data class ZenvitecSdkUser(
    val userId: String,
    val gender: Gender = Gender.UNKNOWN,
    val birthYear: Int? = null,
    val setOptInMarketing: Boolean? = null,
    val properties: List<Pair<String, Any>>? = null,
) {
    /**
     * UNKNOWN, the default, sends no gender; an empty userId is rejected at login with
     * INVALID_USER_ID.
     */
    enum class Gender {
        MALE, FEMALE, UNKNOWN
    }
}

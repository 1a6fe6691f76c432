package com.zenvitec.buzzlib.buzzresource

/**
 * BuzzBenefitColorTheme.isLightMode reads this. SYSTEM follows the context's night-mode bits.
 */
enum class BuzzBenefitThemeMode {
    /**
     * 벤피핏에 항상 라이트 모드만 사용합니다.
     */
    LIGHT,

    /**
     * 벤피핏에 항상 다크 모드만 사용합니다.
     */
    DARK,

    /**
     * Application Theme에 따라 명시적으로 Light/Dark 컬러를 선택해 사용합니다.
     */
    SYSTEM
}

package com.zenvitec.buzzresource

/**
 * SYSTEM follows the configuration's night flag; undefined counts as light.
 */
public enum class BuzzBenefitThemeMode {
    /**
     * 라이트 모드.
     */
    LIGHT,

    /**
     * 다크 모드.
     */
    DARK,

    /**
     * 시스템 설정에 따름.
     */
    SYSTEM,
}

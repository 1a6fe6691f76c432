package com.zenvitec.buzzad.benefit.extauth.provider

/**
 * External Auth Provider Name
 */
enum class BuzzAdBenefitExternalAuthProvider(val providerName: String) {
    /**
     * providerName is kept separate from the constant's name, so renaming the entry leaves the
     * string unchanged.
     */
    NAVERPAY("naverpay")
}

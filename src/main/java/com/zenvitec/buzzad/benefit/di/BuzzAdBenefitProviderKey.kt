/*
 * Holds two constant string keys, a plain one and one with a "-pop" suffix.
 */
package com.zenvitec.buzzad.benefit.di

class BuzzAdBenefitProviderKey {
    companion object {
        const val providerKey = "BuzzAdBenefit"
        const val providerPopKey = "BuzzAdBenefit-pop"
    }
}

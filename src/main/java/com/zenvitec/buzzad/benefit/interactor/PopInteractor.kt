/*
 * Checks whether the pop module's classes can be loaded, and only then registers or returns its
 * provider in the shared Injection.providerMap under "BuzzAdBenefit-pop". Each public method calls
 * isPopIntegrated first and returns false, null or nothing when it fails. getPopProvider yields
 * null until initPopProvider has stored an entry.
 */
package com.zenvitec.buzzad.benefit.interactor

import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitPopProvider
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider
import com.zenvitec.buzzad.benefit.pop.BuildConfig
import com.zenvitec.buzzad.benefit.pop.BuzzPopInternal
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.buzzlib.dagger.base.Injection
import com.zenvitec.buzzlib.logger.BuzzLog

internal object PopInteractor {
    const val TAG = "PopInteractor"

    @JvmStatic
    fun initPopProvider(buzzAdBenefitProvider: BuzzAdBenefitProvider) {
        if (!isPopIntegrated()) return

        Injection.providerMap["BuzzAdBenefit-pop"] = BuzzAdBenefitPopProvider(
            buzzAdBenefitProvider,
        )
    }

    @JvmStatic
    fun hasPopConfig(config: BuzzBenefitConfig): Boolean {
        if (!isPopIntegrated()) {
            return false
        }
        val popConfigInternal = config.getUnitConfig(PopConfigInternal::class.java)
        return popConfigInternal != null
    }

    @JvmStatic
    fun getPopProvider(): BuzzAdBenefitPopProvider? {
        if (!isPopIntegrated()) {
            return null
        }
        // The nullable cast returns null when no provider has been registered yet.
        return Injection.providerMap["BuzzAdBenefit-pop"] as BuzzAdBenefitPopProvider?
    }

    @JvmStatic
    fun isPopIntegrated(): Boolean {
        // Any Throwable from loading either class, such as ClassNotFoundException, counts as not
        // integrated.
        return try {
            Class.forName(BuildConfig::class.java.name)
            Class.forName(BuzzPopInternal::class.java.name)
            true
        } catch (e: Throwable) {
            BuzzLog.d(TAG, "Pop is not integrated.")
            false
        }
    }
}

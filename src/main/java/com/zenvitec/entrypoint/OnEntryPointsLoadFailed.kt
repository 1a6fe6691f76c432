/*
 * Logs a failed entry point load and passes the throwable, wrapped as a BuzzAdError, to the
 * caller's error callback.
 */
package com.zenvitec.entrypoint

import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzlib.logger.BuzzLog

internal class OnEntryPointsLoadFailed(private val onError: (BuzzAdError) -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        BuzzLog.e("BuzzEntryPoint", "FAILED to load entry points", error)
        val adError = BuzzAdError(error)
        onError(adError)
    }
}

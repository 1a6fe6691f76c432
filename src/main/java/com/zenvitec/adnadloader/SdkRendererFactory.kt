/*
 * Picks a renderer source for one ad-load request. It builds a fresh dependency component from the
 * context and request, and only the AdFit native type with AdFit integrated is served by that
 * component. Every other case returns a Single that fails with IllegalStateException on
 * subscription, including any throwable raised while checking or choosing, so callers always get a
 * Single back.
 */
package com.zenvitec.adnadloader

import android.content.Context
import com.zenvitec.adnadloader.di.DaggerSdkRendererFactoryComponent
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.SingleEmitter

class SdkRendererFactory(private val context: Context) {
    private val logTag = "SdkRendererFactory"

    fun create(adnAdLoadData: AdnAdLoadData): Single<SdkRenderer> {
        // Built outside the try, so a failure here reaches the caller directly instead of becoming
        // an error Single.
        val sdkRendererFactoryComponent = DaggerSdkRendererFactoryComponent.factory()
            .create(context, adnAdLoadData)

        return try {
            when (adnAdLoadData.type) {
                AdnAdLoadData.AdnNetwork.ADFIT_NATIVE -> {
                    if (SdkIntegrationChecker().hasAdFitIntegrated()) {
                        sdkRendererFactoryComponent.getAdFitRenderer()
                    } else {
                        Single.create { emitter ->
                            emitNotIntegratedError(adnAdLoadData, emitter)
                        }
                    }
                }
                else -> {
                    Single.create { emitter ->
                        emitNotIntegratedError(adnAdLoadData, emitter)
                    }
                }
            }
        } catch (throwable: Throwable) {
            BuzzLog.w(logTag, "${adnAdLoadData.type} library error: $throwable")
            Single.create { emitter ->
                emitNotIntegratedError(adnAdLoadData, emitter)
            }
        }
    }

    private fun emitNotIntegratedError(adnAdLoadData: AdnAdLoadData, emitter: SingleEmitter<SdkRenderer>) {
        emitter.tryOnError(IllegalStateException("${adnAdLoadData.type} is not integrated."))
    }
}

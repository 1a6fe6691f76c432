/*
 * Declares a component that gives an AdFit renderer stream, and a factory that builds the
 * component from a Context and the AdnAdLoadData of one load.
 */
package com.zenvitec.adnadloader.di

import android.content.Context
import com.zenvitec.adnadloader.AdnAdLoadData
import com.zenvitec.adnadloader.SdkRenderer
import io.reactivex.Single

interface SdkRendererFactoryComponent {
    fun getAdFitRenderer(): Single<SdkRenderer>

    interface Factory {
        fun create(
            context: Context,
            adnAdLoadData: AdnAdLoadData,
        ): SdkRendererFactoryComponent
    }
}

package com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader

import android.view.View
import com.zenrovel.adcash.platform.provider.basement.AdsviserError

/** What an AdPopcorn banner loader reports: the loaded view (with its network), a failure, a click. */
interface APsspBannerLoaderCallback {
    fun onLoaded(view: View, networkUnitName: String)
    fun onFailed(error: AdsviserError)
    fun onClicked()
}

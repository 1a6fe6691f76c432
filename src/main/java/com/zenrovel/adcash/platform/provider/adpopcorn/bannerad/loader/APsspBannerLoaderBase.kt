package com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader

import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnitSize

/** One AdPopcorn banner load of a placement: it loads once on [requestLoad] and reports to its callback. */
abstract class APsspBannerLoaderBase {
    abstract val loaderName: String
    abstract val bannerUnitSize: AdsviserBannerUnitSize

    abstract fun requestLoad()
    abstract fun onPause()
    abstract fun onResume()
    abstract fun onDestroy()
}

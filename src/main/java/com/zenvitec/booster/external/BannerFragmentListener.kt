package com.zenvitec.booster.external

/**
 * Told by [BannerFragment] how its banner load goes.
 */
interface BannerFragmentListener {
    fun onLoading()

    fun onSuccess()

    fun onError()
}

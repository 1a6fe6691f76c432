/*
 * A fixed set of four banner kinds, whose ordinals follow the declaration order.
 */
package com.zenrovel.adcash.platform.provider.basement.bannerad

enum class AdsviserBannerUnit {
    BANNER,
    NATIVE,
    HOUSE,
    NATIVE_HOST,
}

/*
 * Banner size choices, each named width by height, plus DYNAMIC with no fixed dimensions.
 */
package com.zenrovel.adcash.platform.provider.basement.bannerad

enum class AdsviserBannerUnitSize {
    W320XH50,
    W320XH100,
    W300XH250,
    W320XH480,
    DYNAMIC,
}

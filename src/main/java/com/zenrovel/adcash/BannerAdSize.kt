/*
 * Lists the banner size choices: three fixed entries and DYNAMIC.
 */
package com.zenrovel.adcash

enum class BannerAdSize {
    W320XH50,
    W320XH100,
    W300XH250,
    DYNAMIC
}

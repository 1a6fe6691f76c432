/*
 * Enumerates the four ad networks used as keys for native ad configurations.
 */
package com.zenrovel.adcash.platform.provider.adpopcorn

enum class NativeNetworkType {
    AdPopcorn,
    Pangle,
    AppLovin,
    Vungle
}

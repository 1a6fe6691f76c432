package com.zenrovel.adcash.platform.provider.adpopcorn

/** The network behind an AdPopcorn SSP ad, as the provider's errors and loads name it; UNKNOWN before one is known. */
enum class APsspNetworkUnit {
    ADPOPCORN,
    UNKNOWN,
}

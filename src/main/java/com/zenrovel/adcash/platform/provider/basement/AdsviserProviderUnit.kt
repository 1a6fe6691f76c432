/*
 * A fixed set of three providers, each pairing an integer code with a lowercase name.
 */
package com.zenrovel.adcash.platform.provider.basement

enum class AdsviserProviderUnit(val providerCode: Int, val providerName: String) {
    ADPOPCORN(1, "adpopcorn"),
    MEZZOMEDIA(3, "mezzomedia"),
    HOUSE(5, "house")
}

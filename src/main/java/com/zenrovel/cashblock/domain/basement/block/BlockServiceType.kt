/*
 * Defines roulette and offerwall service types, each with an integer code and a lowercase name,
 * and looks either one up, returning null when nothing matches.
 */
package com.zenrovel.cashblock.domain.basement.block

enum class BlockServiceType(val code: Int, val value: String) {
    ROULETTE(1000, "roulette"),
    OFFERWALL(2000, "offerwall");

    companion object {
        fun of(code: Int): BlockServiceType? {
            return when (code) {
                ROULETTE.code -> ROULETTE
                OFFERWALL.code -> OFFERWALL
                else -> null
            }
        }

        /**
         * This lookup is case-sensitive, so "Roulette" yields null.
         */
        fun of(value: String): BlockServiceType? {
            return when (value) {
                ROULETTE.value -> ROULETTE
                OFFERWALL.value -> OFFERWALL
                else -> null
            }
        }
    }
}

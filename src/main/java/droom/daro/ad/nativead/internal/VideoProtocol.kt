/*
 * Numeric VAST protocol codes; the native request sends the first three as accepted video
 * protocols.
 */
package droom.daro.ad.nativead.internal

internal object VideoProtocol {
    const val VAST_1_0 = 1
    const val VAST_2_0 = 2
    const val VAST_3_0 = 3
    const val VAST_1_0_WRAPPER = 4
    const val VAST_2_0_WRAPPER = 5
    const val VAST_3_0_WRAPPER = 6
}

/*
 * Native ad unit, a view ad unit whose format is NATIVE.
 */
package droom.daro.core.adunit

data class DaroNativeAdUnit(
    override val key: String,
    override val placement: String
) : DaroViewAdUnit {
    override val format = DaroAdUnit.Format.NATIVE
}

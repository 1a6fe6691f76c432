/*
 * Forwards init unchanged to the core droom.daro.ad.DaroSdk object.
 */
package droom.daro.ad.adapter

object DaroSdk {
  fun init(apiKey: String) {
    droom.daro.ad.DaroSdk.init(apiKey)
  }
}

/*
 * Relies wholly on SdkManager defaults: init succeeds, consent calls do nothing.
 */
package droom.daro.a.network

internal object UnityAdsManager : SdkManager

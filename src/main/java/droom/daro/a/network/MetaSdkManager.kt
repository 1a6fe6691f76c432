/*
 * Stateless SdkManager object that overrides no members and does not implement
 * AdmobMediationHelper.
 */
package droom.daro.a.network

object MetaSdkManager : SdkManager

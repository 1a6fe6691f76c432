/*
 * Registers this network as both an SdkManager and an AdmobMediationHelper, overriding no members.
 */
package droom.daro.a.network

object LineManager : SdkManager, AdmobMediationHelper

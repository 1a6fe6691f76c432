/*
 * Object implementing SdkManager and AdmobMediationHelper entirely through their default members.
 */
package droom.daro.a.network

object RenlaRixManager: SdkManager, AdmobMediationHelper {
}

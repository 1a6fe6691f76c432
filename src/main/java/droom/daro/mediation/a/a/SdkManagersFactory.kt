/*
 * Hands DaroAMediationAdManager its fixed list of mediation network managers, one SdkManager per
 * network. The list is in alphabetical order of manager name, which puts AdMob first, and
 * InitializeSdkCoroutine walks it in that order to register lifecycle callbacks and launch each
 * init.
 */
package droom.daro.mediation.a.a

import droom.daro.a.network.AdmobManager
import droom.daro.a.network.AmazonManager
import droom.daro.a.network.ApplovinManager
import droom.daro.a.network.DTExchangeManager
import droom.daro.a.network.InmobiManager
import droom.daro.a.network.IronSourceManager
import droom.daro.a.network.LiftOffManager
import droom.daro.a.network.LineManager
import droom.daro.a.network.MetaSdkManager
import droom.daro.a.network.MintegralManager
import droom.daro.a.network.MolocoManager
import droom.daro.a.network.PangleManager
import droom.daro.a.network.PubmaticManager
import droom.daro.a.network.RenlaRixManager
import droom.daro.a.network.SdkManager
import droom.daro.a.network.SmaatoManager
import droom.daro.a.network.UnityAdsManager
import droom.daro.a.network.VerveManager

/**
 * Builds DaroAMediationAdManager's list of network managers: every SdkManager of
 * droom.daro.a.network, AdMob first. Written from its caller (the sdkManagers lazy).
 */
internal object SdkManagersFactory {
    /**
     * Each invoke builds a new list of the same seventeen manager objects; the order only decides
     * when each manager's init is launched, not when it finishes, since the launches run side by
     * side.
     */
    val create: () -> List<SdkManager> = {
        listOf(
            AdmobManager,
            AmazonManager,
            ApplovinManager,
            DTExchangeManager,
            InmobiManager,
            IronSourceManager,
            LiftOffManager,
            LineManager,
            MetaSdkManager,
            MintegralManager,
            MolocoManager,
            PangleManager,
            PubmaticManager,
            RenlaRixManager,
            SmaatoManager,
            UnityAdsManager,
            VerveManager,
        )
    }
}

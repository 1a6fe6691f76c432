/*
 * Base class for a loader of one ad format, bound to a context and ad unit. Its constructor looks
 * up the mediation unit ID through DaroInitializer, so the unit must be registered before a loader
 * is built. Subclasses implement the suspend load, which reports to the load listener and to a
 * separate event-log listener.
 */
package droom.daro.core.mediation

import android.content.Context
import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAd
import unnamed.DaroInitializer

abstract class InternalSingleAdLoader<Ad : DaroAd<*>>(
    val context: Context,
    val adUnit: DaroAdUnit
) {
    val mediationAdUnitId: String

    init {
        val adUnitInfo = DaroInitializer.getAdUnit(adUnit.key)
        // Throws NullPointerException when no info exists for the key.
        mediationAdUnitId = adUnitInfo!!.mediationAdUnitId
    }

    abstract suspend fun load(
        adLoadListener: DaroAdLoadListener<in Ad>, adListenerForEventLog: DaroAdListener
    )
}

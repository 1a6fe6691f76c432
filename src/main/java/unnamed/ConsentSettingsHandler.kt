package unnamed

import android.content.Context
import droom.daro.core.adunit.DaroDefaultAdUnit

/**
 * The mediation extras one ad network adds to an ad request of an ad unit: the adapter or
 * custom-event class and its extras bundle, or null when it adds none.
 */
interface ConsentSettingsHandler {
    fun buildRequest(context: Context, adunit: DaroDefaultAdUnit): Pair<Class<*>, android.os.Bundle>?
}

package com.zenvitec.buzzad.benefit.feed.optinpop

import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzbenefit.BuzzBenefitConfig

/**
 * Opts the user in to the pop (the floating reward icon) from the feed and remembers it. The pop's
 * own screen comes with the pop module; without it there is no opt-in screen to open.
 */
class OptInAndShowCommand(
    private val config: BuzzBenefitConfig,
    private val dataStore: DataStore,
    private val context: Context,
) {
    fun isEnabled(): Boolean = dataStore.get(KEY_POP_OPTED_IN, Boolean::class.java) == true

    fun getOptInPopActivityIntent(context: Context): Intent? = null

    fun execute(context: Context, feedUnitId: String) {
        dataStore.set(KEY_POP_OPTED_IN, true)
    }

    companion object {
        internal const val KEY_POP_OPTED_IN = "com.zenvitec.buzzad.benefit.POP_OPTED_IN"
    }
}

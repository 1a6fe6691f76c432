package com.zenvitec.buzzad.benefit.feed.optinpop

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.pop.optin.OptInAndShowPopActivity
import com.zenvitec.buzzad.benefit.pop.optin.OptInAndShowPopBottomSheetFragmentProvider
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.buzzresource.components.bottomsheet.ZenvitecBottomSheet

/**
 * Opts the user in to the pop (the floating reward icon) through the pop's opt-in screen, and
 * remembers it: the screen (OptInAndShowPopActivity) calls optIn once the user confirms.
 */
class OptInAndShowCommand(
    private val config: BuzzBenefitConfig,
    private val dataStore: DataStore,
    private val context: Context,
) {
    fun isEnabled(): Boolean = dataStore.get(KEY_POP_OPTED_IN, Boolean::class.java) == true

    fun getOptInPopActivityIntent(context: Context): Intent =
        Intent(context, OptInAndShowPopActivity::class.java)
            .putExtra(ZenvitecBottomSheet.KEY_FRAGMENT_PROVIDER, OptInAndShowPopBottomSheetFragmentProvider::class.java)
            .putExtra(ZenvitecBottomSheet.KEY_WRAP_CONTENT, true)

    /** Opens the opt-in screen from a feed unit, in that unit's theme. */
    fun execute(context: Context, feedUnitId: String) {
        val intent = getOptInPopActivityIntent(context).putExtra(OptInAndShowPopActivity.KEY_FEED_UNIT_ID, feedUnitId)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    internal fun optIn() {
        dataStore.set(KEY_POP_OPTED_IN, true)
    }

    companion object {
        internal const val KEY_POP_OPTED_IN = "com.zenvitec.buzzad.benefit.POP_OPTED_IN"
    }
}

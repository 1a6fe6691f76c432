package com.zenvitec.buzzad.benefit.presentation.feed.fab

import android.content.Context
import android.view.View
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand

/**
 * Handles the feed's "opt in and show pop" button: given the feed unit and the command, it runs
 * the command on a click and names the button.
 */
abstract class OptInAndShowPopButtonHandler {
    abstract fun init(feedUnitId: String, optInAndShowPopCommand: OptInAndShowCommand)

    abstract fun onOptInAndShowPopButtonClick(view: View)

    abstract fun getOptInAndShowPopButtonText(context: Context): String
}

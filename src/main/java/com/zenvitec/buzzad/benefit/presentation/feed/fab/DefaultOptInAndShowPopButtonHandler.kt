/*
 * Default handler for the opt-in-and-show-pop button. init must run before a click, because both
 * fields are lateinit and reading them earlier throws. A click runs the stored command with the
 * view's context and the feed unit id, and the label comes from a string resource.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.fab

import android.content.Context
import android.view.View
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand
import com.zenvitec.buzzad.benefit.presentation.feed.R

open class DefaultOptInAndShowPopButtonHandler : OptInAndShowPopButtonHandler() {
    private lateinit var feedUnitId: String
    private lateinit var optInAndShowPopCommand: OptInAndShowCommand

    override fun init(
        feedUnitId: String,
        optInAndShowPopCommand: OptInAndShowCommand,
    ) {
        this.feedUnitId = feedUnitId
        this.optInAndShowPopCommand = optInAndShowPopCommand
    }

    override fun onOptInAndShowPopButtonClick(view: View) {
        optInAndShowPopCommand.execute(view.context, feedUnitId)
    }

    override fun getOptInAndShowPopButtonText(context: Context): String {
        return context.resources.getString(R.string.zenvitec_feed_pop_opt_in_pop_button_text)
    }
}

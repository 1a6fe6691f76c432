package com.zenvitec.buzzad.benefit.pop.optin

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand

/**
 * Whether the user opted in to the pop (written from its callers: BuzzAdPopPedometer asks
 * isPopEnabled before it posts the step notification; BuzzAdPop is injected one). The opt-in is
 * what the feed's OptInAndShowCommand stores under the same key.
 */
class BuzzAdPopOptInManager(private val dataStore: DataStore) {
    fun isPopEnabled(): Boolean = dataStore.get(OptInAndShowCommand.KEY_POP_OPTED_IN, Boolean::class.java) == true
}

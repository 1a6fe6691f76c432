package com.zenvitec.buzzad.benefit.presentation.feed

import com.zenvitec.buzzad.benefit.annotation.BuzzExperimentalApi
import com.zenvitec.buzzad.benefit.annotation.BuzzMustBeDocumented

/**
 * Defines the navigation page to navigate first when the feed is initialized.
 */
@BuzzExperimentalApi
@BuzzMustBeDocumented(since = "5.19.0")
enum class FeedInitialNavigationPage {
    /**
     * Initial navigation destination is Lucky Box
     */
    LUCKYBOX,

    /**
     * Initial navigation destination is mission pack
     */
    MISSION_PACK,

    /**
     * Nothing to navigate
     */
    NONE
}

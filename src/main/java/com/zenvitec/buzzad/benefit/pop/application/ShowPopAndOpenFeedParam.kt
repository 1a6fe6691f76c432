/*
 * Bundles an optional pop event session and URI, both defaulting to null.
 */
package com.zenvitec.buzzad.benefit.pop.application

import android.net.Uri
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession

data class ShowPopAndOpenFeedParam(
    val popEventSession: PopEventSession? = null,
    val uri: Uri? = null
)

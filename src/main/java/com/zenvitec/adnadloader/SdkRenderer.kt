package com.zenvitec.adnadloader

import android.content.Context
import android.widget.TextView
import com.zenvitec.buzzlib.imageloader.ImageLoader

/**
 * Shows one loaded ad network (SDK) ad in the views an [AdnViewBinder] names.
 */
abstract class SdkRenderer {
    abstract fun render(
        adnViewBinder: AdnViewBinder,
        imageLoader: ImageLoader,
    )

    abstract fun destroy()

    /** The "sponsored" label a renderer adds to the binder's sponsoredLayout. */
    protected fun createSponsoredTextView(context: Context): TextView =
        TextView(context).apply { setText(R.string.sponsored_text) }
}

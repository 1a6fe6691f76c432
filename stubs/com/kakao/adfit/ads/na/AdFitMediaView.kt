// Stand-in for the Kakao AdFit SDK (com.kakao.adfit.ads.*, an ad service not served by any registry here): only
// the members the app calls. The view a native ad's image or video is shown in.
package com.kakao.adfit.ads.na

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdFitMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)

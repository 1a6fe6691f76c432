package com.zenvitec.adnadloader

import android.view.View

/** Told when the user clicks an ad network (SDK) ad a renderer shows. */
interface SdkAdClickListener {
    fun onAdClicked(v: View)
}

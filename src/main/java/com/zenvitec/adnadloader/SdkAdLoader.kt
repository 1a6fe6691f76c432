package com.zenvitec.adnadloader

import io.reactivex.Single

/** Loads one ad network (SDK) ad; the renderer that shows it comes once it has loaded. */
interface SdkAdLoader {
    fun createRenderer(): Single<SdkRenderer>
}

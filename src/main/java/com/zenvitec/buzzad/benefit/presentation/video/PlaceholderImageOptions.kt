/*
 * Points the loading, error and empty-URL image states at the same placeholder drawable, with run
 * making each setter act on the passed options.
 */
package com.zenvitec.buzzad.benefit.presentation.video

import com.zenvitec.buzzad.benefit.nativead.R
import com.zenvitec.imageloader.Options

/**
 * [Options.ImageOptions] 의 로딩/에러/빈 URL 상태에 표시할 placeholder 이미지를 설정하는 함수.
 */
internal object PlaceholderImageOptions : (Options.ImageOptions) -> Unit {
    fun applyPlaceholders(imageOptions: Options.ImageOptions) =
        imageOptions.run {
            setLoadingImageResourceId(R.drawable.bz_ic_placeholder)
            setErrorImageResourceId(R.drawable.bz_ic_placeholder)
            setEmptyUrlImageResourceId(R.drawable.bz_ic_placeholder)
        }

    /**
     * Lets the object be passed wherever an image-options function is expected.
     */
    override fun invoke(imageOptions: Options.ImageOptions) = applyPlaceholders(imageOptions)
}

package com.zenvitec.buzzad.benefit.presentation.video

import com.zenvitec.imageloader.Options

/**
 * [Options] 의 이미지 옵션에 placeholder(로딩/에러/빈 URL 상태 이미지) 설정을 적용하는 함수.
 */
internal object ImageLoaderOptionsConfigurer : (Options) -> Unit {
    fun configureImageOptions(options: Options) {
        // The object itself is passed as the image-options lambda.
        options.imageOptions(PlaceholderImageOptions)
    }

    override fun invoke(options: Options) = configureImageOptions(options)
}

package com.zenvitec.buzzvideo.model

/** Which request of the video view a network error came from. */
enum class NetworkType { InternalPlayer, RequestClickAndFetchVideoItem, RequestRewardPostback }

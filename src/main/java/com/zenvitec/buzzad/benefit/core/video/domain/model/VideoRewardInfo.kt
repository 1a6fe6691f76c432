package com.zenvitec.buzzad.benefit.core.video.domain.model

/**
 * The reward info of a video ad (written from its callers: the local repositories keep one per
 * campaign, typed by the kind of video, and the invalid-info exceptions carry the rejected one).
 */
interface VideoRewardInfo

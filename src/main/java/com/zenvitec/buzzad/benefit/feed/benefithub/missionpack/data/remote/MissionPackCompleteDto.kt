package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import droom.daro.a.oe.c

/**
 * The server's reward field is read into message.
 */
data class MissionPackCompleteDto(
    @c("reward")
    val message: String,
)

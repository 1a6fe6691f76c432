package com.zenvitec.buzzbenefit.flexad.internal

import com.zenvitec.vastplayer.BuzzVastPlayerConfig

/** How the flex VAST player loads a VAST tag: the timeouts and how many wrappers it follows (passed to BuzzVastPlayerConfig). */
internal data class BuzzFlexAdVastPlayerConfig(
    val connectTimeoutMs: Int = BuzzVastPlayerConfig.DEFAULT_CONNECT_TIMEOUT,
    val readTimeoutMs: Int = BuzzVastPlayerConfig.DEFAULT_READ_TIMEOUT,
    val maxWrapperDepth: Int = BuzzVastPlayerConfig.DEFAULT_MAX_WRAPPER_DEPTH,
)

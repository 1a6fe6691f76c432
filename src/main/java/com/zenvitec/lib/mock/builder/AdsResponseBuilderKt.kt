/*
 * Builds mock raw ads responses through a nested DSL: adsResponseRaw runs the caller's block
 * against a fresh ResponseRawBuilder and returns what its build produces. The private usage
 * function shows the nesting order, which runs from adsResponse through ads and ad down to the
 * creative blocks.
 */
@file:JvmName("AdsResponseBuilderKt")

package com.zenvitec.lib.mock.builder

import com.zenvitec.lib.apiclient.feature.ad.AdsResponse
import com.zenvitec.lib.apiclient.model.ResponseRaw

/**
 * A new builder per call keeps separate responses from sharing state, and apply runs the whole
 * block before build is called, so every field set in the block is in place first.
 */
fun adsResponseRaw(block: ResponseRawBuilder.() -> Unit): ResponseRaw<AdsResponse> {
    return ResponseRawBuilder().apply(block).build()
}

private fun usage() {
    adsResponseRaw {
        adsResponse {
            ads {
                ad {
                    name = "dsl test"
                    actionReward = 0
                    landingReward = 1
                    creativeNative {
                        title = "Mock"
                        description = "Native Ad"
                        videoId = "12"
                    }
                }
                ad {
                    callToAction = "Click Me"
                    creativeVideo {
                        // Sets the video creative's own call-to-action, which is kept apart from
                        // the ad-level value set just above.
                        callToAction = "Real Click Me"
                    }
                    creatives {
                        // These set the enclosing ad's fields, not the creative's.
                        creativeNative {
                            this@ad.id = 0
                            this@ad.name = "native1"
                        }
                        creativeNative {
                            this@ad.id = 1
                            this@ad.name = "native2"
                        }
                    }
                }
            }
            pagingKey = "pagingKey"
        }
    }
}

/*
 * Lists the feed features that are opt-in; Pop is the only one.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.config

enum class OptInFeature {
    Pop,
}

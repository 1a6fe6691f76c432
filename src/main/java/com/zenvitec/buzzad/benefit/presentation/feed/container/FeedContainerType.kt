package com.zenvitec.buzzad.benefit.presentation.feed.container

/**
 * Container types of the feed
 */
enum class FeedContainerType {
    /**
     * This is full-screen feed type container.
     */
    FullScreen,

    /**
     * This feature is Opt-in.
     */
    Pop;
}

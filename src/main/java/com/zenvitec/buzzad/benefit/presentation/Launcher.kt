package com.zenvitec.buzzad.benefit.presentation

/**
 * The launcher as the feed and benefit hub name it (FeedConfig.launcher, the native ad view's
 * launcher): the SDK's LauncherInternal.
 */
typealias Launcher = LauncherInternal

package com.zenvitec.buzzad.benefit.presentation.video.domain.model

/**
 * Thrown by a local repository's load when no info is stored for the campaign; callers treat it as
 * a cache miss.
 */
internal class CachedVideoRewardInfoNotExistException : Exception()

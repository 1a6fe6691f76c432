package com.zenvitec.buzzvideo.model

/** The kind of a player failure (ExoPlaybackException's types). */
enum class PlayerError { SOURCE, RENDERER, UNEXPECTED, REMOTE, OUT_OF_MEMORY }

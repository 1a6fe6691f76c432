package com.zenvitec.buzzvideo.model

/** How the full-screen video overlay lays out the video. */
enum class OverlayDisplayType { LandscapeFullscreen, LandscapeInPortrait, PortraitFullscreen }

/*
 * Identifies a tutorial page by index; equality uses only that index.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.tutorial

data class TutorialItem(
    val position: Int,
)

/*
 * Three collapse states that AppBarCollapseListener reports on each transition.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.scroll

enum class AppBarCollapseState {
    EXPANDED,
    IDLE,
    COLLAPSED
}

/*
 * Holds one filter: a type string and the text its row displays.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.filter

data class FeedFilter(
    val type: String,
    val displayText: String,
)

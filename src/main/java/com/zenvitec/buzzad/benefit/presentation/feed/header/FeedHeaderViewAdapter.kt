package com.zenvitec.buzzad.benefit.presentation.feed.header

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Supplies the feed's header view: created once, bound with the total reward, released with the
 * feed's view.
 */
interface FeedHeaderViewAdapter {
    fun onCreateView(context: Context, parent: ViewGroup): View

    fun onBindView(view: View, reward: Int)

    fun onDestroyView()
}

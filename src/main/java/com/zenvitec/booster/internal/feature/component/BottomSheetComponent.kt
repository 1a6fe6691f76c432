/*
 * Holds what a bottom sheet dialog displays: a header with title, label, image resource and button
 * text, plus a list of tappable items.
 */
package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent

data class BottomSheetComponent(
    val title: String, val label: String, val imageResourceId: Int, val buttonText: String,
    val items: List<Item>
) : DialogComponent {
    /**
     * destinationMap is looked up by key when the item is tapped, both to navigate and to report
     * the target.
     */
    data class Item(
        val title: String,
        val label: String,
        val iconUrl: String,
        val buttonText: String,
        val destinationMap: Map<String, String>
    )
}

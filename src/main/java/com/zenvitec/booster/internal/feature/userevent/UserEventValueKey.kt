/*
 * Lists keys allowed in tracked event values; track replaces each key with its value string before
 * dispatch.
 */
package com.zenvitec.booster.internal.feature.userevent

public enum class UserEventValueKey(public val value: String) {
    CAMPAIGN_ID("campaign_id"),
    CAMPAIGN_ENTRY_POINT_NAME("campaign_entry_point_name"),
    REWARD_TAB_ITEM_NAME("reward_tab_item_name"),
    PAGE_NAME("page_name"),
    INDEX("index"),
    TARGET("target"),
    LOCATION("location"),
}

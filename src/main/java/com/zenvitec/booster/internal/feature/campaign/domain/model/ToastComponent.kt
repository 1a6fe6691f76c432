/*
 * Carries a toast's required text and color string as a DialogComponent.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class ToastComponent(
    val text: String,
    val color: String,
) : DialogComponent

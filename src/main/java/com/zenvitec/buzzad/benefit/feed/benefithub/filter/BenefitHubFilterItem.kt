/*
 * Holds one filter entry: its label, its position index and whether it is selected.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.filter

internal data class BenefitHubFilterItem constructor(val name: String, val index: Int, var isSelected: Boolean)

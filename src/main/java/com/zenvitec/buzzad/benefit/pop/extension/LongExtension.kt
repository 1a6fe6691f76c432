/*
 * Formats a Long with grouping separators every three digits, so 1234567 prints as 1,234,567 under
 * a comma-grouping locale.
 */
package com.zenvitec.buzzad.benefit.pop.extension

import java.text.DecimalFormat

fun Long.toFormattedNumberString(): String {
    val formatter = DecimalFormat("#,###,###");
    return formatter.format(this)
}

package unnamed

/** The number with a comma every three digits, as StringUtils2.commaFormatString (1234567 -> "1,234,567"). */
fun Int.commaFormatString(): String = StringUtils2.commaFormatString(toLong())

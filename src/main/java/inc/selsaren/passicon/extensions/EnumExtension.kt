/*
 * Reverse lookups from a string key to an enum constant.
 */
package inc.selsaren.passicon.extensions

/**
 * The first constant in declaration order whose selector output equals value exactly wins, and no
 * match gives null.
 */
inline fun <reified E : Enum<E>> Enum.Companion.fromValue(
    value: String,
    selector: (E) -> String
): E? {
    return enumValues<E>().firstOrNull { selector(it) == value }
}

inline fun <reified E : Enum<E>> Enum.Companion.fromValueOrDefault(
    value: String,
    default: E,
    selector: (E) -> String
): E {
    return enumValues<E>().firstOrNull { selector(it) == value } ?: default
}

/*
 * Pairs a name with an optional value of any type.
 */
package unnamed

data class ValueElement(val name: String, val value: Any?)

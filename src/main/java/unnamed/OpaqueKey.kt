/*
 * Data class wrapping a single string key, compared by value.
 */
package unnamed

data class OpaqueKey(val key: String)

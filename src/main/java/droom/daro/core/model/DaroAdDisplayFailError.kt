/*
 * Holds the message describing why an ad could not be displayed.
 */
package droom.daro.core.model

data class DaroAdDisplayFailError(
    val message: String,
)

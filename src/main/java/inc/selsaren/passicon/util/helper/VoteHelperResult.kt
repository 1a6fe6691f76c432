/*
 * Carries an integer result code together with an optional message that defaults to null.
 */
package inc.selsaren.passicon.util.helper

class VoteHelperResult(
    val code: Int,
    val message: String? = null
)

/*
 * Proceeds with a transformed Result2, and a non-Result2 input or a null transform result skips
 * proceeding.
 */
package unnamed

suspend inline fun ProceedScope.proceedWithTransform(
    value: Any?,
    crossinline transform: suspend (Any?, Any?) -> Result2?,
) {
    if (value !is Result2) {
        return
    }
    proceedWith(transform(context, value) ?: return)
}

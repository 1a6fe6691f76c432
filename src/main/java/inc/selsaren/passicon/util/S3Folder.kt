/*
 * Lists S3 folder identifiers as lowercase enum constants.
 */
package inc.selsaren.passicon.util

enum class S3Folder {
    cs, banner, category, event, partner, popup, terms;
}

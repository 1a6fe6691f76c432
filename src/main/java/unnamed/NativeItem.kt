/*
 * Holds twelve reassignable strings in a data class, so equality and hashCode cover all twelve and
 * change when one is mutated.
 */
package unnamed

data class NativeItem(
    var logo: String,
    var name: String,
    var title: String,
    var adChannel: String,
    var adIdentity: String,
    var bodyCopy: String,
    var thumbnail: String,
    var subCopy: String,
    var landingButton: String,
    var landingTitle: String,
    var endCard: String,
    var coviLog: String
)

package unnamed

/**
 * Verification resource entry.
 *
 * @property vendor                     Vendor key.
 * @property apiFramework               API framework.
 * @property browserOptional            Browser-optional flag.
 * @property javascriptResourceUrl      URL of the JavaScript resource.
 * @property verificationParameters     Verification parameters.
 */
data class Verification(
    var vendor: String,
    var apiFramework: String,
    var browserOptional: String,
    var javascriptResourceUrl: String,
    var verificationParameters: String
)

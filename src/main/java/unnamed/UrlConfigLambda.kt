package unnamed

/**
 * Applies the URL parts to the builder, then runs the caller's [block] on it.
 */
internal class UrlConfigLambda(
    private val host: String,
    private val path: String,
    private val port: Int?,
    private val scheme: String,
    private val block: HttpUrlBuilder.() -> Unit,
) : Function1<HttpUrlBuilder, Unit> {

    override fun invoke(builder: HttpUrlBuilder) {
        builder.url(host, path, port, scheme)
        // The block runs after url(), so its settings are applied on top of the preset URL parts.
        builder.block()
    }
}

/*
 * Opens a file from the app's assets using the URI's path and returns its buffered stream with a
 * MIME type looked up from that path; Factory builds a fetcher only for URIs that a0.isAssetUri
 * accepts.
 */
package unnamed

import android.net.Uri
import android.webkit.MimeTypeMap

class AssetFetcher(
    @JvmField val uri: Uri,
    @JvmField val options: wpb
) : kl5 {

    override suspend fun fetch(): il5 {
        // Path inside the assets folder, without the URI's first segment
        val path = uri.pathSegments.drop(1).joinToString("/")
        // The same joined path is used to open the asset, is passed to yc0, and is the key for the
        // MIME lookup.
        return w6f(
            ny7.create(ekb.buffer(ekb.source(options.context.assets.open(path))), options.context, yc0(path)),
            a0.getMimeTypeFromUrl(MimeTypeMap.getSingleton(), path),
            kr3.DISK
        )
    }

    class Factory : jl5<Uri> {
        override fun create(data: Uri, options: wpb, imageLoader: ox7): kl5? {
            if (!a0.isAssetUri(data)) return null
            return AssetFetcher(data, options)
        }
    }
}

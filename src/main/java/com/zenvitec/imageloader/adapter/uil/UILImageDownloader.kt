/*
 * Extends Universal Image Loader's downloader so that each connection it creates sends an Accept
 * header listing image formats, with HEIF and HEIC added on Android 8.0 and later.
 */
package com.zenvitec.imageloader.adapter.uil

import android.content.Context
import android.os.Build
import com.nostra13.universalimageloader.core.download.BaseImageDownloader
import java.io.IOException
import java.net.HttpURLConnection

class UILImageDownloader @JvmOverloads constructor(
    context: Context,
    connectTimeout: Int = 5000,
    readTimeout: Int = 20000,
) : BaseImageDownloader(context, connectTimeout, readTimeout) {
    @Throws(IOException::class)
    override fun createConnection(url: String?, extra: Any?): HttpURLConnection {
        val conn = super.createConnection(url, extra)
        var accept = "image/webp,image/bmp,image/gif,image/jpeg,image/png"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            accept += ",image/heif,image/heic"
        }
        conn.setRequestProperty("Accept", accept)
        return conn
    }
}

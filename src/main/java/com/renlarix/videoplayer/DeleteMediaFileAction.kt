/*
 * Callable that deletes one cached media file, keyed by its URL.
 */
package com.renlarix.videoplayer

import com.renlarix.videoplayer.utils.DiskCacheUtil

internal class DeleteMediaFileAction(
    private val mediaFileUrl: String
) : () -> Unit {
    override fun invoke() {
        DiskCacheUtil.deleteFile(mediaFileUrl)
    }
}

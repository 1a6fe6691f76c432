/*
 * Fetches a thumbnail bitmap through DownloadUtils.loadWithSizeCheck on the caller's dispatcher.
 * It then switches to the main thread and hands the bitmap to loadImage, along with the pager
 * adapter and the target text and image views.
 */
package inc.selsaren.passicon.ui.main.community

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DownloadUtils

// 썸네일 이미지를 로드하는 코루틴
suspend fun loadThumbnail(
    holder: RecyclerView.ViewHolder,
    thumbnailUrl: String,
    adapter: ContentsViewActivity.ContentsPagerAdapter,
    textView: TextView,
    imageView: ImageView
) {

    // The holder is used only for its context, which the download needs.
    val context = holder.itemView.context

    // DownloadUtils를 이용해 이미지 다운로드
    val bitmap = DownloadUtils.loadWithSizeCheck(context, thumbnailUrl)

    // 메인 스레드에서 UI 업데이트
    withContext(Dispatchers.Main) {
       // Views are updated only here, on the main thread.
       loadImage(bitmap, adapter, textView, imageView)
    }
}

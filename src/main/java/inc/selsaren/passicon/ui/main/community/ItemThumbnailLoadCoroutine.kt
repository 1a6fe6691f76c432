package inc.selsaren.passicon.ui.main.community

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.DownloadUtils

// 썸네일 이미지를 로드하는 코루틴
suspend fun ContentsViewActivity.ThumbnailAdapter.ThumbnailViewHolder.loadItemThumbnail(
    item: ContentsViewActivity.Item,
    adapter: ContentsViewActivity.ThumbnailAdapter
) {

    val context = itemView.context
    // Falls back to the full image URL when the item has no thumbnail.
    val thumbnailUrl = item.thumbnail ?: item.image // 썸네일 URL 선택

    // DownloadUtils를 이용해 이미지 다운로드
    val bitmap = DownloadUtils.loadWithSizeCheck(context, thumbnailUrl) {
        binding.progressBar.visibility = View.VISIBLE
    }

    // 메인 스레드에서 UI 업데이트
    withContext(Dispatchers.Main) {
        // Only the view update moves to the main thread; the download uses the caller's
        // dispatcher.
        showItemImage(bitmap, adapter, this@loadItemThumbnail)
    }
}

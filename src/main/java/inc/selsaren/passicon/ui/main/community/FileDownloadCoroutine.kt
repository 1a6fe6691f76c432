package inc.selsaren.passicon.ui.main.community

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DownloadUtils
import java.io.File

// 파일을 다운로드하는 코루틴
suspend fun downloadFile(scope: CoroutineScope, context: Context, fileUrl: String, activity: ContentsViewActivity) {

    // postValue is used because this callback may run off the main thread, where setValue throws.
    val videoFile = DownloadUtils.downloadFileToCacheDir(context, fileUrl) { percentage ->
        // 사용자 콜백을 통해 다운로드 진행 상태 업데이트 (예: 로딩바)
        activity.viewModel.downloadProgress.postValue(percentage)
    }

    // 메인 스레드에서 UI 업데이트
    scope.launch(Dispatchers.Main) {
        // launch, not withContext, so downloadFile returns without waiting for playback to start.
        activity.playVideo(videoFile)
    }

}

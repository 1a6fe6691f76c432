/*
 * Listens to one S3 image transfer and reports it to the reply screen's ImageUploadTask. When the
 * transfer completes, it reports its position with a true flag. An error reports null for both
 * arguments. Whenever onUploadResult returns true, the listener calls uploadFinish with the task's
 * list. Progress events are ignored.
 */
package inc.selsaren.passicon.ui.navigation;

import androidx.annotation.NonNull;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

public final class UploadCompleteTrueListener implements TransferListener {
    public final InquiryReplyActivity.ImageUploadTask replyUploadTracker;
    public final int position;

    public UploadCompleteTrueListener(InquiryReplyActivity.ImageUploadTask replyUploadTracker, int position) {
        super();
        this.replyUploadTracker = replyUploadTracker;
        this.position = position;
    }

    @Override
    public void onError(int id, Exception error) {
        int errorCount = InquiryReplyActivity.ImageUploadTask.DEFAULT_COUNT;
        InquiryReplyActivity.ImageUploadTask replyUploadTracker = this.replyUploadTracker;
        // An error is reported without a position or flag, so it still counts toward the task's
        // finish check.
        if (replyUploadTracker.onUploadResult(null, null)) {
            InquiryReplyActivity.ImageUploadTask._access$uploadFinish(replyUploadTracker, replyUploadTracker.getList());
        }
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

    }

    @Override
    public void onStateChanged(int id, @NonNull TransferState state) {

        var this_ = this.replyUploadTracker;
        var pos = this.position;
        // Only the COMPLETED state reports. Other state changes, including failure states, are
        // ignored here.
        if (state == TransferState.COMPLETED) {
            var success = true;
            // The true flag is the only thing that differs from UploadCompleteFalseListener.
            if (this_.onUploadResult(pos, success)) {
                // 모든 이미지 업로드 완료시...
                InquiryReplyActivity.ImageUploadTask._access$uploadFinish(this_, this_.getList());
            }
        }
    }
}

/*
 * Tracks one image transfer for the inquiry upload task. Each failed or completed transfer calls
 * onPartUploaded, and when that returns true the task finishes on the UI thread with its collected
 * list.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

public final class InquiryFalseTransferListener implements TransferListener {
    public final InquiryFragment.ImageUploadTask transferCallback;
    public final int requestId;

    public InquiryFalseTransferListener(InquiryFragment.ImageUploadTask imageUploadTask, int requestId) {
        this.transferCallback = imageUploadTask;
        this.requestId = requestId;
    }

    @Override
    public void onError(int id, Exception ex) {
        InquiryFragment.ImageUploadTask imageUploadTask = this.transferCallback;
        // A failure passes null for both the request id and the flag.
        if (imageUploadTask.onPartUploaded(null, null)) {
            imageUploadTask.finishOnUiThread(imageUploadTask.getList());
        }
    }

    /**
     * Progress is ignored; only errors and completion are reported.
     */
    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    @Override
    public void onStateChanged(int id, TransferState state) {
        if (state == TransferState.COMPLETED) {
            InquiryFragment.ImageUploadTask imageUploadTask = this.transferCallback;
            // Completion passes this listener's request id with false; other transfer states are
            // ignored.
            if (imageUploadTask.onPartUploaded(this.requestId, false)) {
                imageUploadTask.finishOnUiThread(imageUploadTask.getList());
            }
        }
    }
}

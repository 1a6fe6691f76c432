/*
 * Watches a TransferUtility transfer that belongs to an UploadTask and chains a second upload once
 * that transfer finishes. On an error it cancels the transfer, deletes its record and reports null
 * to the task's callback. When the state becomes COMPLETED, the record is deleted and the task's
 * uploadFile is uploaded under the upInfo refPath key. A FollowUpUploadListener then takes over;
 * if starting that upload throws, the callback receives null instead.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import inc.selsaren.passicon.models.AzureBlobUpInfo;

public final class AzureUploadListener implements TransferListener {
    public final UploadTask task;

    public AzureUploadListener(UploadTask uploadTask) {
        this.task = uploadTask;
    }

    public void onError(int id, Exception exc) {
        AppLog.error("onError " + exc.getMessage(), exc);
        UploadTask uploadTask = this.task;
        TransferUtility transferUtility = uploadTask.transferUtility;
        transferUtility.cancel(id);
        transferUtility.deleteTransferRecord(id);
        // A null result is the failure signal to the callback, both here and when the follow-up
        // upload cannot be started.
        uploadTask.callback.onComplete(null);
    }

    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
    }

    public void onStateChanged(int id, TransferState transferState) {
        UploadTask uploadTask = this.task;
        TransferUtility transferUtility = uploadTask.transferUtility;
        AzureBlobUpInfo azureBlobUpInfo = uploadTask.upInfo;
        AppLog.debug("onStateChanged " + id + " / " + transferState);
        // Only COMPLETED triggers any work. Every other state is just logged.
        if (transferState == TransferState.COMPLETED) {
            AppLog.debug("TransferState.COMPLETED : " + azureBlobUpInfo.file + " / " + azureBlobUpInfo.file.length());
            transferUtility.deleteTransferRecord(id);
            // Once the first transfer completes, start the follow-up upload
            TransferObserver upload;
            try {
                // Deleting the finished transfer's record first means the utility no longer tracks
                // it before the new transfer is created.
                upload = transferUtility.upload("example-bucket", azureBlobUpInfo.refPath, uploadTask.uploadFile);
            } catch (Exception e) {
                e.printStackTrace();
                uploadTask.callback.onComplete(null);
                return;
            }
            // The new listener gets the same task, so the follow-up upload reports through the
            // same callback.
            upload.setTransferListener(new FollowUpUploadListener(uploadTask));
        }
    }
}

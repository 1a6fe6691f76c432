/*
 * Continues a board post once its file upload finishes. A missing upload result ends the flow with
 * null. Otherwise the file details are attached to the stored request and the insertBoard call is
 * sent, with BoardInsertRetrofitCallback handling the reply.
 */
package unnamed;

import androidx.annotation.Nullable;

import inc.selsaren.passicon.models.AzureBlobUpInfo;
import inc.selsaren.passicon.models.api.ReqInsertBoard;

public final class BoardInsertUploadCallback implements UploadCompleteListener {
    public final ApiClient repository;
    public final ReqInsertBoard request;
    public final ResultLiveData liveResult;

    public BoardInsertUploadCallback(ApiClient apiClient, ResultLiveData resultLiveData, ReqInsertBoard reqInsertBoard) {
        this.repository = apiClient;
        this.liveResult = resultLiveData;
        this.request = reqInsertBoard;
    }

    @Override // unnamed.UploadCompleteListener
    public void onComplete(@Nullable AzureBlobUpInfo uploadInfo) {
        // A null upload result means there is no file to attach, so observers get null and no
        // insert request is sent.
        if (uploadInfo == null) {
            this.liveResult.setValue(null);
            return;
        }
        ApiClient apiClient = this.repository;
        // Headers and auth parameters are applied before apiClient.headers is read for the call
        // below.
        apiClient.applyHeaders();
        ReqInsertBoard reqInsertBoard = this.request;
        ApiClient.addAuthParams(reqInsertBoard);
        ReqInsertBoard.UserFile userFile = new ReqInsertBoard.UserFile();
        userFile.filePath = "https://media-origin.example/";
        userFile.orgFileName = uploadInfo.originalName;
        userFile.saveFileName = uploadInfo.refPath;
        userFile.fileExt = uploadInfo.originalExt;
        // The upload size is sent as text, e.g. 2048 becomes "2048".
        userFile.fileSize = String.valueOf(uploadInfo.size);
        reqInsertBoard.userFile = userFile;
        // The Retrofit callback receives this object, so it can reach liveResult.
        apiClient.api.insertBoard(apiClient.headers, reqInsertBoard).enqueue(new BoardInsertRetrofitCallback(this));
    }
}

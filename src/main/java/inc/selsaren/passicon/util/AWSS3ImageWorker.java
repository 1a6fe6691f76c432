/*
 * Uploads an image file and two JPEG thumbnails made from it to S3 through TransferUtility, then
 * reports the result to a single listener. The constructor decodes the image and writes the medium
 * and small thumbnails to the cache directory right away. start() checks that all three files
 * exist and then runs a chain: original, then medium, then small, each upload beginning only after
 * the previous one reaches COMPLETED. The listener gets the AzureBlobUpInfo once the small
 * thumbnail finishes, or null as soon as any step fails.
 */
package inc.selsaren.passicon.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import inc.selsaren.passicon.models.AzureBlobUpInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class AWSS3ImageWorker {
    /**
     * Receives the upload info on full success and null on any failure, so callers must handle
     * null.
     */
    public interface OnAWSS3ImageUploadListener {
        void onComplete(@Nullable AzureBlobUpInfo info);
    }

    private OnAWSS3ImageUploadListener listener;
    private AzureBlobUpInfo info;
    private File thumbMdFile, thumbSmFile;
    private TransferUtility transferUtility;

    /**
     * Thumbnail decoding and writing happen on the calling thread here, but nothing is uploaded
     * until start() is called.
     */
    public AWSS3ImageWorker(final Context context, final File file, final String refPath, int category, final OnAWSS3ImageUploadListener listener){

        this.info = new AzureBlobUpInfo(file, refPath);
        this.listener = listener;

        Logger.d(info.toString());
        transferUtility = new AWSS3Util(context).getTransferUtility();

        // Sets up the SDK's network-loss handling before any transfer is created.
        TransferNetworkLossHandler.getInstance(context);
        extractThumbnail(context, file, category);
    }

    /**
     * Failures are only logged here; start() later finds the missing files through isValidFiles()
     * and reports null.
     */
    private void extractThumbnail(Context context, File file, int category){
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        Bitmap tMdBitmap, tSmBitmap;

        // The category picks the crop size, for example 34 gives a 450x600 medium and a 300x400
        // small thumbnail, and any unlisted value gives 600x600 and 400x400.
        switch (category){
            case 21:
                tMdBitmap = ThumbnailUtils.extractThumbnail(bitmap, 600, 300);
                tSmBitmap = ThumbnailUtils.extractThumbnail(bitmap, 400, 200);
                break;
            case 34:
                tMdBitmap = ThumbnailUtils.extractThumbnail(bitmap, 450, 600);
                tSmBitmap = ThumbnailUtils.extractThumbnail(bitmap, 300, 400);
                break;
            case 43:
                tMdBitmap = ThumbnailUtils.extractThumbnail(bitmap, 600, 450);
                tSmBitmap = ThumbnailUtils.extractThumbnail(bitmap, 400, 300);
                break;
            default:
                tMdBitmap = ThumbnailUtils.extractThumbnail(bitmap, 600, 600);
                tSmBitmap = ThumbnailUtils.extractThumbnail(bitmap, 400, 400);
        }

        // Names are built from the original file name, so a second worker for a file with the same
        // name overwrites these cache files.
        thumbMdFile = new File(context.getCacheDir(),"thumb_md_" + file.getName());
        thumbSmFile = new File(context.getCacheDir(),"thumb_sm_" + file.getName());
        Logger.d(thumbMdFile +" / "+thumbSmFile);

        try (OutputStream out = new FileOutputStream(thumbMdFile)) {
            tMdBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);

        }catch(Exception e){
            Log.e("passicon", e.getMessage(), e);
            Logger.e(e.getMessage(), e);

            // Returning here means the small thumbnail is never written.
            return;
        }

        try (OutputStream out = new FileOutputStream(thumbSmFile)) {
            tSmBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);

        }catch(Exception e){
            Log.e("passicon", e.getMessage(), e);
            Logger.e(e.getMessage(), e);

            return;
        }

        Logger.d("extractComplete >> " + thumbMdFile +" / "+thumbSmFile);
    }

    private boolean isValidFile(File file){
        return (file != null && !file.isDirectory() && file.exists());
    }

    /**
     * All three files must exist as regular files before any upload starts, because each later
     * step uploads one of them.
     */
    private boolean isValidFiles(){
        return isValidFile(info.file) && isValidFile(thumbMdFile) && isValidFile(thumbSmFile);
    }

    private void uploadOriginal(){
        TransferObserver observer;
        try {
            // The same refPath key is used in all three buckets, so the original and both
            // thumbnails share one object key.
            observer = transferUtility.upload("starpass-origin", info.refPath, info.file);

        }catch (Exception e){
            e.printStackTrace();
            listener.onComplete(null);

            return;
        }

        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                Logger.d("onStateChanged "+id+ " / "+state);

                // Only COMPLETED moves the chain forward; other states are just logged, so a
                // transfer that stays paused never calls the listener.
                if (state == TransferState.COMPLETED) {
                    Logger.d("TransferState.COMPLETED : "+ info.file +" / "+ info.file.length());
                    // The finished transfer's record is deleted before the next upload begins.
                    transferUtility.deleteTransferRecord(id);
                    uploadThumbMd();
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

            }

            @Override
            public void onError(int id, Exception ex) {
                Logger.e("onError "+ex.getMessage(), ex);
                transferUtility.cancel(id);
                transferUtility.deleteTransferRecord(id);

                listener.onComplete(null);
            }
        });
    }

    private void uploadThumbMd(){
        TransferObserver observer;
        try {
            // Runs only after the original upload has completed.
            observer = transferUtility.upload("starpass-md", info.refPath, thumbMdFile);

        }catch (Exception e){
            e.printStackTrace();
            listener.onComplete(null);

            return;
        }

        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                Logger.d("onStateChanged "+id+ " / "+state);

                if (state == TransferState.COMPLETED) {
                    Logger.d("TransferState.COMPLETED : "+ thumbMdFile +" / "+ thumbMdFile.length());
                    transferUtility.deleteTransferRecord(id);
                    uploadThumbSm();
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

            }

            @Override
            public void onError(int id, Exception ex) {
                Logger.e("onError "+ex.getMessage(), ex);
                transferUtility.cancel(id);
                transferUtility.deleteTransferRecord(id);

                listener.onComplete(null);
            }
        });
    }

    private void uploadThumbSm(){
        TransferObserver observer;
        try {
            // Runs only after the medium thumbnail upload has completed.
            observer = transferUtility.upload("starpass-sm", info.refPath, thumbSmFile);

        }catch (Exception e){
            e.printStackTrace();
            listener.onComplete(null);

            return;
        }

        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                Logger.d("onStateChanged "+id+ " / "+state);

                if (state == TransferState.COMPLETED) {
                    Logger.d("TransferState.COMPLETED : "+ thumbSmFile +" / "+ thumbSmFile.length());
                    transferUtility.deleteTransferRecord(id);

                    // This is the only place the listener receives non-null info, after all three
                    // uploads have succeeded.
                    listener.onComplete(info);
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

            }

            @Override
            public void onError(int id, Exception ex) {
                Logger.e("onError "+ex.getMessage(), ex);
                transferUtility.cancel(id);
                transferUtility.deleteTransferRecord(id);

                listener.onComplete(null);
            }
        });
    }

    /**
     * Call once after construction. If a file is missing, the listener is called with null right
     * away on the calling thread.
     */
    public void start() {
        if(isValidFiles()){
            uploadOriginal();

        }else{
            listener.onComplete(null);
        }
    }
}

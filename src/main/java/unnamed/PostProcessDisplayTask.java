/*
 * Applies the display options' post-processor to an already loaded bitmap, then hands the result
 * to a display task. run reads the URI and the options from the shared loading info, so the
 * processed bitmap is shown for the same request, and the engine and handler pass through
 * unchanged to the display step.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.zenvitec.buzzlib.imageloader.universalimageloader.core.DisplayImageOptions;
import com.zenvitec.buzzlib.imageloader.universalimageloader.core.LoadAndDisplayImageTask;
import com.zenvitec.buzzlib.imageloader.universalimageloader.core.assist.LoadedFrom;
import com.zenvitec.buzzlib.imageloader.universalimageloader.utils.L;

public final class PostProcessDisplayTask implements Runnable {
    public final Bitmap bitmap;
    public final ImageLoadingInfo imageLoadingInfo;
    public final Handler handler;
    public final ImageLoaderEngine engine;

    public PostProcessDisplayTask(ImageLoaderEngine engine, Bitmap bitmap, ImageLoadingInfo imageLoadingInfo, Handler handler) {
        this.engine = engine;
        this.bitmap = bitmap;
        this.imageLoadingInfo = imageLoadingInfo;
        this.handler = handler;
    }

    @Override
    public void run() {
        L.d("PostProcess image before displaying [%s]", new Object[]{this.imageLoadingInfo.uri});
        DisplayImageOptions options = this.imageLoadingInfo.options;
        Bitmap processedBitmap = options.getPostProcessor().process(this.bitmap);
        // The source is reported as the memory cache, whatever bitmap the post-processor returned.
        DisplayBitmapTask displayBitmapTask = new DisplayBitmapTask(processedBitmap, this.imageLoadingInfo, this.engine, LoadedFrom.MEMORY_CACHE);
        LoadAndDisplayImageTask.runTask(displayBitmapTask, options.isSyncLoading, this.handler, this.engine);
    }
}

/*
 * Callable that synchronously parses a Lottie composition from a zip stream and returns the
 * library's result object, which holds either the composition or the failure.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieZipCallable implements Callable {
    public final Context context;
    public final ZipInputStream inputStream;
    public final int kind;

    public final String url;

    public LottieZipCallable(Context context, ZipInputStream inputStream, String url, int kind) {
        this.kind = kind;
        this.context = context;
        this.inputStream = inputStream;
        this.url = url;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Both kinds make the same call; the url is passed as the cache key argument.
                return LottieCompositionFactory.fromZipStreamSync(context, inputStream, url);
            default:
                return LottieCompositionFactory.fromZipStreamSync(context, inputStream, url);
        }
    }
}

/*
 * Adapts VAST parse callbacks to an AdLoadListener. A failure becomes an AdError2 with a fixed
 * code and the exception text, delivered on the calling thread. A parsed ad is posted to the main
 * looper through ResultReporter.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class ParseResultListener implements VastCallback {
    public final AdLoadListener loadListener;

    public ParseResultListener(AdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override // unnamed.VastCallback
    public void onFailure(@NotNull IOException e) {
        AdError2 adError2 = new AdError2("E999", "기타 오류 : " + e);
        this.loadListener.onLoadFailure(adError2);
    }

    @Override // unnamed.VastCallback
    public void onParsingComplete(@NotNull VastAd2 vastAd2) {
        new Handler(Looper.getMainLooper()).post(new ResultReporter(vastAd2, this.loadListener));
    }
}

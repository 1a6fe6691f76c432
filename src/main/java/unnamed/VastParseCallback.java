package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Handles the VAST parsing result and reports it to the load listener.
 */
public final class VastParseCallback implements VastCallback {
    public final CoviAdLoader vastRequester;
    public final JSONArray jsonArray;
    public final AdLoadListener listener;

    public VastParseCallback(JSONArray jsonArray, CoviAdLoader vastRequester, AdLoadListener listener) {
        this.jsonArray = jsonArray;
        this.vastRequester = vastRequester;
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull IOException exception) {
        // Any I/O failure is reported as E999 with the exception text.
        AdError2 error = new AdError2("E999", "기타 오류 : " + exception);
        listener.onLoadFailure(error);
    }

    @Override
    public void onParsingComplete(@NotNull VastAd2 vastAd) {
        try {
            // Only E000 counts as a successful parse.
            if ("E000".equals(vastAd.getAdError().getErrorCode())) {
                // 광고 종류가 하나 더 존재할 경우 (ex. [vast1,vast2]), 해당하는 종류 광고 데이터에서만 노출
                if (jsonArray.length() == 2 && jsonArray.get(1).equals(vastAd.getVendor().getName())) {
                    String body = vastAd.getVendor().getBody();
                    CoviAdLoader._access$requestVast(vastRequester, listener, new VastBodyRequest(vastRequester.requestInfo, body));
                } else {
                    // 그렇지 않은 경우 불필요한 Vast Wrap 요청을 수행하지 않도록 함.
                    new Handler(Looper.getMainLooper()).post(new ResultReporter(listener, vastAd, 2));
                }
            } else {
                // Results are posted to the main thread. The last argument is 2 for E000 and 3 for
                // any other code.
                new Handler(Looper.getMainLooper()).post(new ResultReporter(listener, vastAd, 3));
            }
        } catch (JSONException e) {
            // A JSONException from jsonArray.get is rethrown unchecked, since this method declares
            // none.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the exception passes through unchanged. The return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}

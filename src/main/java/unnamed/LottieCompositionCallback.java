/*
 * Lottie listener used for both the success and failure paths: resultType 0 treats the result as a
 * composition, and any other value treats it as a throwable. Both paths remove the key from
 * LottieCompositionFactory.a, set the completed flag, and call LottieCompositionFactory.e(true)
 * once the map is empty.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.zenvitec.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LottieCompositionCallback implements LottieListener {

    public final int resultType;

    public final String key;

    public final AtomicBoolean completed;

    public LottieCompositionCallback(String key, AtomicBoolean completed, int resultType) {
        this.resultType = resultType;
        this.key = key;
        this.completed = completed;
    }

    @Override
    public final void onResult(Object result) {
        String string = key;
        switch (this.resultType) {
            case 0:
                final LottieComposition composition = (LottieComposition) result;
                HashMap hashMap = LottieCompositionFactory.a;
                hashMap.remove(string);
                this.completed.set(true);
                // Only the last pending load to finish triggers e(true); with two keys
                // outstanding, the first result leaves size 1 and skips the call.
                if (hashMap.size() == 0) {
                    LottieCompositionFactory.e(true);
                }
                break;
            default:
                final Throwable throwable = (Throwable) result;
                HashMap hashMap2 = LottieCompositionFactory.a;
                hashMap2.remove(string);
                this.completed.set(true);
                if (hashMap2.size() == 0) {
                    LottieCompositionFactory.e(true);
                }
                break;
        }
    }
}

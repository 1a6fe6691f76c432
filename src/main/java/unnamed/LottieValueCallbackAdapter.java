/*
 * Wraps a SimpleLottieValueCallback as a LottieValueCallback so it can go where the full callback
 * type is required; getValue passes each frame's info through and returns the simple callback's
 * value unchanged.
 */
package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class LottieValueCallbackAdapter<T> extends LottieValueCallback<T> {
    public final SimpleLottieValueCallback<T> callback;

    public LottieValueCallbackAdapter(SimpleLottieValueCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public T getValue(LottieFrameInfo<T> frameInfo) {
        return this.callback.getValue(frameInfo);
    }
}

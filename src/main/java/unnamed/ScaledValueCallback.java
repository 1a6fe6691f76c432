/*
 * Wraps a Lottie value callback and multiplies its float result by 2.55, passing null through
 * unchanged.
 */
package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public final class ScaledValueCallback extends LottieValueCallback {
    public final LottieValueCallback delegate;

    public ScaledValueCallback(LottieValueCallback lottieValueCallback) {
        this.delegate = lottieValueCallback;
    }

    @Override
    public Float getValue(LottieFrameInfo lottieFrameInfo) {
        Float value = (Float) this.delegate.getValue(lottieFrameInfo);
        if (value == null) {
            return null;
        }
        // For example, 100 becomes 255 and 50 becomes 127.5, so the range 0 to 100 maps onto 0 to
        // 255.
        return Float.valueOf(value.floatValue() * 2.55f);
    }
}

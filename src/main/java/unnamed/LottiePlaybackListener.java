/*
 * A deferred step that runs against a loaded Lottie composition and starts the held drawable's
 * animation; the composition argument itself is not read. One class serves two callbacks, chosen
 * by the action code given at construction.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.zenvitec.lottie.LottieDrawable;

public final class LottiePlaybackListener implements LazyCompositionTask {
    public final int action;
    public final LottieDrawable drawable;

    public LottiePlaybackListener(LottieDrawable lottieDrawable, int i) {
        this.action = i;
        this.drawable = lottieDrawable;
    }

    @Override // unnamed.LazyCompositionTask
    public final void run(LottieComposition lottieComposition) {
        int i = this.action;
        LottieDrawable lottieDrawable = this.drawable;
        // Action 0 resumes the animation, any other action plays it.
        switch (i) {
            case 0:
                boolean z = LottieDrawable.U;
                lottieDrawable.resumeAnimation();
                return;
            default:
                boolean z2 = LottieDrawable.U;
                lottieDrawable.playAnimation();
                return;
        }
    }
}

/*
 * Starts a Lottie animation as soon as its composition finishes loading.
 */
package unnamed;

import com.zenvitec.buzzad.benefit.nativead.presentation.NativeOverlayView;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

public final class PlayOnLoadListener implements LottieOnCompositionLoadedListener {
    public final LottieAnimationView animationView;

    public PlayOnLoadListener(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition result) {
        NativeOverlayView.Companion companion = NativeOverlayView.Companion;
        LottieAnimationView lottieAnimationView = this.animationView;
        // The loaded composition passed in is ignored, and playback starts on the view given to
        // the constructor.
        lottieAnimationView.playAnimation();
    }
}

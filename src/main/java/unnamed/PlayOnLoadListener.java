package unnamed;

import com.zenvitec.buzzad.benefit.nativead.presentation.NativeOverlayView;
import com.zenvitec.lottie.LottieAnimationView;
import com.zenvitec.lottie.LottieComposition;
import com.zenvitec.lottie.LottieOnCompositionLoadedListener;

/**
 * Defers playback until the Lottie composition is ready.
 */
public final class PlayOnLoadListener implements LottieOnCompositionLoadedListener {
    public final LottieAnimationView animationView;

    public PlayOnLoadListener(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition result) {
        NativeOverlayView.Companion companion = NativeOverlayView.Companion;
        LottieAnimationView lottieAnimationView = this.animationView;
        // Starting here rather than at creation means the animation plays only once its
        // composition exists.
        lottieAnimationView.playAnimation();
    }
}

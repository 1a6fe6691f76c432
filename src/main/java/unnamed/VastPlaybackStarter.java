/*
 * Coroutine body that sets up a VAST ad player for one ad, starts playback when the player's
 * window is visible, and then runs an optional callback. create copies the captured values into a
 * new instance for each continuation, and invoke builds one and runs its body at once. The body
 * contains no suspension point, so it always finishes in a single invokeSuspend call.
 */
package unnamed;

import com.zenvitec.buzzbenefit.flexad.internal.BuzzFlexAdVastPlayer;
import com.zenvitec.vastplayer.VastAd;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VastPlaybackStarter extends SuspendLambda implements Function2 {
    public final BuzzFlexAdVastPlayer player;
    public final long trackerDelayMs;
    public final VastAd ad;
    public final Function0 onStarted;

    public VastPlaybackStarter(BuzzFlexAdVastPlayer player, long trackerDelayMs, VastAd ad, Function0 onStarted, Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.trackerDelayMs = trackerDelayMs;
        this.ad = ad;
        this.onStarted = onStarted;
    }

    public final Object invokeWithScope(CoroutineScope scope, Continuation continuation) {
        // A fresh instance is bound to the given continuation, and its body runs straight away
        // with Unit as the resume value.
        return ((VastPlaybackStarter) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored. Only the four captured values and the continuation carry
        // over.
        return new VastPlaybackStarter(player, trackerDelayMs, ad, onStarted, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invokeWithScope((CoroutineScope) scope, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resume value holds a failure, it is rethrown before any player work.
        ResultKt.throwOnFailure(value);
        BuzzFlexAdVastPlayer buzzFlexAdVastPlayer = this.player;
        // When the player's l field is true, nothing is configured and the callback is skipped.
        if (buzzFlexAdVastPlayer.l) {
            return Unit.INSTANCE;
        }
        buzzFlexAdVastPlayer.c.setTrackerDelayMs(trackerDelayMs);
        VastAd vastAd = this.ad;
        buzzFlexAdVastPlayer.j = vastAd.getClickThroughUrl();
        buzzFlexAdVastPlayer.c.setAlpha(0.0f);
        buzzFlexAdVastPlayer.c.bind(vastAd, BuzzFlexAdVastPlayer._access$createInternalEventListener(buzzFlexAdVastPlayer));
        buzzFlexAdVastPlayer.e();
        // Only start playback while the player's window is visible
        if (buzzFlexAdVastPlayer.getWindowVisibility() == 0) {
            try {
                // An IllegalStateException from play() is swallowed, so the callback below still
                // runs.
                buzzFlexAdVastPlayer.c.getController().play();
            } catch (IllegalStateException e) {
            }
        }
        // The callback runs whether or not playback started, but not after the early return above.
        Function0 callback = this.onStarted;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}

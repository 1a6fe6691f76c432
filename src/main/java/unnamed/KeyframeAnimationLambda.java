/*
 * Kotlin function that fills a keyframe config with a one-second on/off step, shared through
 * INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class KeyframeAnimationLambda extends Lambda implements Function1 {
    public static final KeyframeAnimationLambda INSTANCE = new KeyframeAnimationLambda(1);

    public KeyframeAnimationLambda(int arity) {
        super(arity);
    }

    // One-second cycle: value 1 for the first half, 0 for the second half.
    public final void invoke(@NotNull KeyframeSpec.Config config) {
        config.setDurationMillis(1000);
        Float valueOf = Float.valueOf(1.0f);
        config.at(valueOf, 0);
        // Pinning 1 at both 0 and 499 keeps the value flat for the first half instead of easing
        // toward 0.
        config.at(valueOf, 499);
        Float valueOf2 = Float.valueOf(0.0f);
        // The switch to 0 happens within the single millisecond between 499 and 500, giving a hard
        // step.
        config.at(valueOf2, 500);
        config.at(valueOf2, 999);
    }

    @Override
    public Object invoke(Object o) {
        invoke((KeyframeSpec.Config) o);
        return Unit.INSTANCE;
    }
}

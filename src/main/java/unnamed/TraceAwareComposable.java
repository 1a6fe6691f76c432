/*
 * Singleton two-argument composable lambda with no content. It either skips to its group end or,
 * when tracing is on, emits a matching start and end trace event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TraceAwareComposable implements Function2 {
    public static final TraceAwareComposable INSTANCE = new TraceAwareComposable();

    // Empty composable body; it only emits trace events while tracing is active.
    public final void invoke(rw2 composer, int changed) {
        // The first argument is false only when the low two bits of changed equal 2. For example,
        // changed 6 gives 6 & 3 = 2, so false, while changed 7 gives 3, so true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (bx2.isTraceInProgress()) {
                bx2.traceEventStart(1918065384, changed, -1, "androidx.compose.runtime.ComposableSingletons$CompositionKt.lambda$1918065384.<anonymous> (Composition.kt:854)");
            }
            if (bx2.isTraceInProgress()) {
                bx2.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((rw2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

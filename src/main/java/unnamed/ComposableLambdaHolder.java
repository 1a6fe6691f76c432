/*
 * Singleton two-argument lambda. Its typed invoke either skips to the group end or, when executed,
 * emits a matched trace start/end pair. The untyped invoke unboxes the int and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

// Composable body with no content; it only reports trace events while tracing is active.
public final class ComposableLambdaHolder implements TwoArgLambda {
    public static final ComposableLambdaHolder INSTANCE = new ComposableLambdaHolder();

    public final void invoke(ComposerScope composer, int changed) {
        // (changed & 3) != 2 decides execution: changed = 2 passes false, while 0, 1 or 3 pass
        // true. The low bit is passed separately.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(-1091980426, changed, -1, "androidx.compose.runtime.ComposableSingletons$RecomposerKt.lambda$-1091980426.<anonymous> (Recomposer.kt:423)");
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 must be a Number; null or any other type throws here.
        invoke((ComposerScope) p1, ((Number) p2).intValue());
        return UnitValue.INSTANCE;
    }
}

/*
 * Wraps a ComposableContent as the two-argument lambda that a Composer calls. The generic invoke
 * unboxes the change flags and returns the unit value. The typed invoke either emits the content
 * between optional trace events or skips the group.
 */
package unnamed;

public final class ComposeViewContent extends AbstractLambda implements BinaryFunction {
    public final ComposableContent content;

    public ComposeViewContent(ComposableContent composableContent) {
        super(2);
        this.content = composableContent;
    }

    @Override // unnamed.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The first argument is false only when bits 0 and 1 of i equal 2, for example i = 6. When
        // shouldExecute returns false, the whole group is skipped.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-656146368, i, -1, "androidx.compose.ui.platform.AbstractComposeView.ensureCompositionCreated.<anonymous> (ComposeView.android.kt:249)");
            }
            // The content receives 0 as its own change flags.
            this.content.Content(composer, 0);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}

/*
 * Composition disposal result that removes the stored handler from the stored router when dispose
 * is called; both are fixed at construction.
 */
package unnamed;

public final class BackHandlerDisposable implements DisposableEffectResult {
    public final NavigationEventRouter router;
    public final ComposeBackHandler handler;

    public BackHandlerDisposable(NavigationEventRouter router, ComposeBackHandler handler) {
        this.router = router;
        this.handler = handler;
    }

    @Override
    public void dispose() {
        router.removeHandler(handler);
    }
}

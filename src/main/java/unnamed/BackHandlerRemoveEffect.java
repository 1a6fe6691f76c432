/*
 * Lifecycle stop-or-dispose effect that removes the stored back handler from the stored router;
 * the scope argument is accepted but not stored.
 */
package unnamed;

public final class BackHandlerRemoveEffect implements LifecycleStopEffect {
    public final NavigationEventRouter router;
    public final ComposeBackHandler handler;

    public BackHandlerRemoveEffect(LifecycleEffectScope scope, NavigationEventRouter router, ComposeBackHandler handler) {
        this.router = router;
        this.handler = handler;
    }

    @Override
    public void runStopOrDisposeEffect() {
        router.removeHandler(handler);
    }
}

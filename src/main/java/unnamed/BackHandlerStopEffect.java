/*
 * Lifecycle stop-or-dispose effect that turns back handling off on the stored handler without
 * removing it from any router.
 */
package unnamed;

public final class BackHandlerStopEffect implements LifecycleStopEffect {
    public final ComposeBackHandler handler;

    public BackHandlerStopEffect(LifecycleEffectScope scope, ComposeBackHandler handler) {
        this.handler = handler;
    }

    @Override
    public void runStopOrDisposeEffect() {
        handler.setBackEnabled(false);
    }
}

/*
 * No-argument function that runs a block against the shared OutlineOwner, then makes it update its
 * outline, and returns Unit.
 */
package unnamed;

public final class OutlineUpdateAction extends LambdaBase implements NoArgFunction {
    public final OneArgFunction block;

    public OutlineUpdateAction(OneArgFunction completion) {
        super(0);
        this.block = completion;
    }

    public final void update() {
        this.block.invoke(OutlineOwner.shared);
        // Runs after the block, so the update sees every change the block made.
        OutlineOwner.shared.updateOutline$ui_release();
    }

    @Override
    public Object invoke() {
        update();
        return UnitValue.INSTANCE;
    }
}

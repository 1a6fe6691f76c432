package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DrawContentLambda2 extends cs8 implements s17 {
    /**
     * This is a shared one-argument instance that only draws the content.
     */
    public static final DrawContentLambda2 INSTANCE = new DrawContentLambda2(1);

    @Override
    public Object invoke(Object object) {
        this.invoke((f63) object);
        return c0h.INSTANCE;
    }

    public final void invoke(@NotNull f63 scope) {
        scope.drawContent();
    }

    public DrawContentLambda2(int arity) {
        super(arity);
    }
}

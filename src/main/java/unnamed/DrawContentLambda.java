package unnamed;

public final class DrawContentLambda extends cs8 implements s17 {
    public final s17 block;

    public DrawContentLambda(s17 block) {
        super(1);
        this.block = block;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke(((f63)object));
        return c0h.INSTANCE;
    }

    /**
     * Order matters: block draws first, then drawContent draws the content.
     */
    public final void invoke(f63 drawScope) {
        this.block.invoke(drawScope);
        drawScope.drawContent();
    }
}

/*
 * Drawing step that runs the given block on the draw scope and then draws the content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DrawContentLambda extends Lambda implements Function1 {
    public final Function1 block;

    public DrawContentLambda(Function1 block) {
        super(1);
        this.block = block;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke(((f63)object));
        return Unit.INSTANCE;
    }

    public final void invoke(f63 drawScope) {
        // The block goes first, so its drawing comes before the content's in the drawing order.
        this.block.invoke(drawScope);
        drawScope.drawContent();
    }
}

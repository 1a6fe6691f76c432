/*
 * IntConsumer whose kind picks the action: kind 0 passes the value to the player of a
 * PlayerComponent through u unless its y0 flag is set, and any other kind appends the value to an
 * IntListBuilder.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntListener implements IntConsumer {
    public final int kind;
    public final Object target;

    public IntListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(int i) {
        switch (this.kind) {
            case 0:
                androidx.media3.exoplayer.a_2 player = ((PlayerComponent) this.target).player;
                if (!player.y0) {
                    player.u(1, 19, i);
                    return;
                }
                return;
            default:
                ((IntListBuilder) this.target).add(i);
                return;
        }
    }
}

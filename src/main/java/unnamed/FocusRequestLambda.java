/*
 * Asks a focus target node to take focus in a fixed direction and reports whether it succeeded.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FocusRequestLambda extends Lambda implements Function1 {

    public final int focusDirection;

    public FocusRequestLambda(int i) {
        super(1);
        this.focusDirection = i;
    }

    public final Boolean invoke(FocusTargetNode node) {
        // focusDirection is an int kept from construction and passed unchanged to each node this
        // function is applied to.
        return node.requestFocus_3ESFkO8(this.focusDirection);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-FocusTargetNode argument fails the cast.
        return invoke((FocusTargetNode) obj);
    }
}

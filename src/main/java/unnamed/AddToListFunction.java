/*
 * One-argument callback that appends each String it receives to a shared ArrayList and returns
 * Unit.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddToListFunction implements Function1 {
    public final int variant;
    public final ArrayList target;

    public AddToListFunction(int variant, ArrayList target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // Every variant value takes the same path: cast to String, null check, then append to
        // target.
        switch (this.variant) {
            case 0:
                String item = (String) value;
                // getClass() throws NullPointerException on a null value, so null is never added
                // to the list.
                item.getClass();
                this.target.add(item);
                return Unit.INSTANCE;
            default:
                String element = (String) value;
                element.getClass();
                this.target.add(element);
                return Unit.INSTANCE;
        }
    }
}

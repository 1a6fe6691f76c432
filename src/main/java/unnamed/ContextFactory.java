/*
 * Kotlin one-argument lambda that builds a TopicsManagerWrapper from the Context captured at
 * construction.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextFactory extends Lambda implements Function1 {
    public final Context $it;

    public ContextFactory(Context context) {
        super(1);
        $it = context;
    }

    public final TopicsManagerWrapper invoke(Context it) {
        // The parameter it is ignored; the captured $it context is used instead.
        return new TopicsManagerWrapper($it);
    }

    @Override
    public Object invoke(Object object) {
        // Bridge entry point: casts the argument to Context, so any other type throws
        // ClassCastException.
        return invoke((Context)object);
    }
}

/*
 * Kotlin one-argument function object that returns a new fx9 built from the context captured at
 * construction each time it is called.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextToFxMapper extends Lambda implements Function1 {
    public final Context $appContext;

    public ContextToFxMapper(Context context) {
        super(1);
        this.$appContext = context;
    }

    // The argument is ignored; the context captured at construction is used.
    public final fx9 invoke(Context context) {
        return new fx9(this.$appContext);
    }

    /**
     * Casts the argument to Context and delegates, so a non-Context argument throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        return invoke((Context) obj);
    }
}

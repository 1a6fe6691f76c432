package unnamed;

import android.content.Context;

public final class ContextToFxMapper extends cs8 implements s17 {
    public final Context $appContext;

    public ContextToFxMapper(Context context) {
        // Arity 1 passed to the superclass matches the single-argument invoke.
        super(1);
        this.$appContext = context;
    }

    // The argument is ignored; the context captured at construction is used.
    public final fx9 invoke(Context context) {
        return new fx9(this.$appContext);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Context) obj);
    }
}

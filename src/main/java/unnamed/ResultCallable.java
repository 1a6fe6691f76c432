/*
 * Callable that runs ep6.b with a stored context, item list, key and flags, and turns any failure
 * into a dp6 built with -3.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final String key;
    public final Context context;
    public final List items;
    public final int flags;

    /**
     * Parameters arrive in a different order than the fields are declared: context, items, key,
     * flags.
     */
    public ResultCallable(Context context, List items, String key, int flags) {
        this.key = key;
        this.context = context;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public dp6 call() {
        try {
            return ep6.b(this.context, this.items, this.key, this.flags);
        } catch (Throwable unused) {
            return new dp6(-3);
        }
    }
}

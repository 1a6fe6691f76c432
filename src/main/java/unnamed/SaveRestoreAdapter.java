/*
 * A StateSaver built from two Kotlin functions: save passes the scope and value to the
 * two-argument saver, and restore passes the value to the one-argument restorer, each returning
 * the function's result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaveRestoreAdapter implements StateSaver {
    public final Function2 saver;
    public final Function1 restorer;

    public SaveRestoreAdapter(Function2 saver, Function1 restorer) {
        this.saver = saver;
        this.restorer = restorer;
    }

    @Override
    public Object restore(Object value) {
        return this.restorer.invoke(value);
    }

    @Override
    public Object save(SaveScope scope, Object value) {
        return this.saver.invoke(scope, value);
    }
}

package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class IsReadOnlyPredicate extends Lambda implements Function1 {
    /**
     * Shared one-argument function that reports whether a SupportSQLiteDatabase is read-only; the Object
     * overload casts and delegates.
     */
    public static final IsReadOnlyPredicate INSTANCE = new IsReadOnlyPredicate(1);

    public IsReadOnlyPredicate(int arity) {
        super(arity);
    }

    @NotNull
    public final Boolean invoke(@NotNull SupportSQLiteDatabase database) {
        return Boolean.valueOf(database.isReadOnly());
    }

    @Override
    public Object invoke(Object o) {
        return invoke((SupportSQLiteDatabase) o);
    }
}

/*
 * A shared function object that takes an open SupportSQLiteDatabase and reports, as a Boolean,
 * whether its integrity check passes. Its arity of one matches Function1.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class DatabaseIntegrityChecker extends Lambda<Boolean> implements Function1<SupportSQLiteDatabase, Boolean> {
    public static final DatabaseIntegrityChecker INSTANCE = new DatabaseIntegrityChecker(1);

    public DatabaseIntegrityChecker(int arity) {
        super(arity);
    }

    @NotNull
    public final Boolean invoke(@NotNull SupportSQLiteDatabase localDatabase) {
        return Boolean.valueOf(localDatabase.isDatabaseIntegrityOk());
    }
}

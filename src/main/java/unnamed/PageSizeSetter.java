/*
 * One-argument function that sets a fixed page size on the SQLite database it is given and returns
 * null.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PageSizeSetter extends Lambda implements Function1 {
    public final long $pageSize;

    public PageSizeSetter(long pageSize) {
        super(1);
        this.$pageSize = pageSize;
    }

    @Nullable
    public final Object invoke(@NotNull SupportSQLiteDatabase database) {
        database.setPageSize(this.$pageSize);
        return null;
    }

    @Override
    public Object invoke(Object database) {
        // Generic entry point; the cast throws ClassCastException for any argument that is not a
        // SupportSQLiteDatabase.
        return invoke((SupportSQLiteDatabase) database);
    }
}

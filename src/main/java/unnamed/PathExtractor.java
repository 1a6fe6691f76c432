/*
 * Shared one-argument function that maps a SupportSQLiteDatabase to its path, which may be null.
 * The Object overload casts its argument, so any other type throws ClassCastException.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathExtractor extends Lambda implements Function1 {
    public static final PathExtractor INSTANCE = new PathExtractor(1);

    @Nullable
    public final String invoke(@NotNull SupportSQLiteDatabase localDatabase) {
        return localDatabase.getPath();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((SupportSQLiteDatabase) o);
    }

    public PathExtractor(int arity) {
        super(arity);
    }
}

/*
 * Provides a Kotlin property reference to SupportSQLiteDatabase.maximumSize, so code can read the
 * size through the reflection-style get() call.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.PropertyReference1Impl;
import org.jetbrains.annotations.Nullable;

public final class MaximumSizeProperty extends PropertyReference1Impl {
    /**
     * Shared reflective reference to SupportSQLiteDatabase.maximumSize. get() expects a SupportSQLiteDatabase and
     * returns its long size boxed.
     */
    public static final MaximumSizeProperty INSTANCE = new MaximumSizeProperty(SupportSQLiteDatabase.class, "maximumSize", "getMaximumSize()J", 0);

    @Override
    @Nullable
    public Object get(@Nullable Object receiver) {
        // The cast requires a SupportSQLiteDatabase receiver. Any other object throws
        // ClassCastException, and null throws NullPointerException.
        return ((SupportSQLiteDatabase) receiver).getMaximumSize();
    }

    public MaximumSizeProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}

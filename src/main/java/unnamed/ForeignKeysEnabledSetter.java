package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 데이터베이스의 외래 키 제약 사용 여부를 설정하는 함수.
 */
public final class ForeignKeysEnabledSetter extends Lambda implements Function1 {
    /**
     * Captured once, so every invoke applies the same value.
     */
    public final boolean enabled;

    public ForeignKeysEnabledSetter(boolean enabled) {
        // Arity 1, matching Function1.
        super(1);
        this.enabled = enabled;
    }

    @Nullable
    public final Object invoke(@NotNull SupportSQLiteDatabase database) {
        database.setForeignKeyConstraintsEnabled(this.enabled);
        return null;
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for the untyped Function1 call. An argument that is not a SupportSQLiteDatabase throws
        // ClassCastException. Always returns null.
        return invoke((SupportSQLiteDatabase) o);
    }
}

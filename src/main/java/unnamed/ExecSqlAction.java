/*
 * Wraps one SQL statement as a one-argument Kotlin function that executes it on the
 * SupportSQLiteDatabase passed in and returns null. The untyped invoke casts its argument and
 * forwards it to the typed one.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExecSqlAction extends Lambda implements Function1 {
  public final String sql;

  public ExecSqlAction(String sql) {
    super(1);
    this.sql = sql;
  }

  @Nullable
  public final Object invoke(@NotNull SupportSQLiteDatabase db) {
    db.execSQL(this.sql);
    return null;
  }

  @Override
  public Object invoke(Object db) {
    // Bridge method: an argument that is not a SupportSQLiteDatabase throws ClassCastException.
    return invoke((SupportSQLiteDatabase) db);
  }
}

package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A one-argument function that takes a SupportSQLiteDatabase and always returns null.
 */
public final class NoOpFunction2 extends Lambda implements Function1 {
   public static final NoOpFunction2 INSTANCE = new NoOpFunction2(1);

   @Override
   public Object invoke(Object value) {
      // Any argument that is not a SupportSQLiteDatabase throws ClassCastException here.
      return invoke((SupportSQLiteDatabase) value);
   }

   @Nullable
   public final Object invoke(@NotNull SupportSQLiteDatabase $this$$receiver) {
      return null;
   }

   public NoOpFunction2(int arity) {
      super(arity);
   }
}

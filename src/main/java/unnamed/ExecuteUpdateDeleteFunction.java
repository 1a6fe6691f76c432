/*
 * Wraps a compiled statement's update-or-delete execution as a one-argument function, shared
 * through a single instance.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ExecuteUpdateDeleteFunction extends Lambda implements Function1 {
   public static final ExecuteUpdateDeleteFunction INSTANCE = new ExecuteUpdateDeleteFunction(1);

   public ExecuteUpdateDeleteFunction(int arity) {
      super(arity);
   }

   @NotNull
   public final Integer invoke(@NotNull SupportSQLiteStatement statement) {
       // Returns the number of rows the statement changed, boxed as an Integer.
       return statement.executeUpdateDelete();
   }

   @Override
   public Object invoke(Object statement) {
       // Bridge from the untyped function call; an argument that is not a statement fails the
       // cast.
       return invoke((SupportSQLiteStatement) statement);
   }
}

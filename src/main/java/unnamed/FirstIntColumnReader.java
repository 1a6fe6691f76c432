/*
 * A single shared function that reads an int from column 0 of a cursor's first row.
 */
package unnamed;

import android.database.Cursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FirstIntColumnReader extends Lambda implements Function1 {
  public static final FirstIntColumnReader INSTANCE = new FirstIntColumnReader(1);

  public FirstIntColumnReader(int arity) {
    super(arity);
  }

  public final Integer invoke(Cursor cursor) {
    // An empty cursor, where moveToFirst returns false, yields 0.
    int value = cursor.moveToFirst() ? cursor.getInt(0) : 0;
    return value;
  }

  @Override
  public Object invoke(Object cursor) {
    // The untyped Function1 entry point casts its argument and delegates.
    return this.invoke(((Cursor)cursor));
  }
}

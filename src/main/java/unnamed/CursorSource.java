/*
 * Abstracts a lookup that turns a content Uri into a database Cursor.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface CursorSource {
  Cursor query(Uri uri);
}

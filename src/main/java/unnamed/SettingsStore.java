/*
 * A settings store set up from a Context: it writes string and int values, optionally flushed,
 * checks names, and looks up FileSpec entries.
 */
package unnamed;

import android.content.Context;

public interface SettingsStore {

  FileSpec get(String value);

  void putString(String name, String value, boolean flush, StringEventHandler handler);

  void putInt(String name, int value, boolean flush);

  int getIndex(FileSpec spec);

  boolean contains(String name);

  void init(Context context);

}

/*
 * Contract for reading one value from an Android JsonReader, with read errors surfacing as
 * IOException.
 */
package unnamed;

import android.util.JsonReader;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface JsonValueParser {

	Object parse(@NonNull JsonReader reader) throws IOException;

}

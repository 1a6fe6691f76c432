/*
 * A callback contract for line-by-line reading: processLine takes one line at a time and returns a
 * boolean, and getResult supplies the value built from those lines.
 */
package unnamed;

import java.io.IOException;

public interface LineProcessor {
    Object getResult();

    boolean processLine(String line) throws IOException;
}

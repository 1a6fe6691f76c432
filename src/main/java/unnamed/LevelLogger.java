/*
 * Contract for logging a message at a java.util.logging level, with or without an attached
 * throwable.
 */
package unnamed;

import java.util.logging.Level;

public interface LevelLogger {
    void log(Level level, String message);

    void log(Level level, String message, Throwable throwable);
}

/*
 * Writes each message to standard output, prefixed by its level in brackets, for example "[INFO]
 * started".
 */
package unnamed;

import java.util.logging.Level;

public class ConsoleLogger implements Logger5 {
    @Override
    public void log(Level level, String message, Throwable cause) {
        System.out.println("[" + level + "] " + message);
        // cause must be non-null here; its stack trace follows the message on stdout.
        cause.printStackTrace(System.out);
    }

    @Override
    public void log(Level level, String message) {
        System.out.println("[" + level + "] " + message);
    }
}

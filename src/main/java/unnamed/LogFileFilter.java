/*
 * Accepts file names by a prefix rule chosen once at construction: mode 0 takes "aqs." names, 1
 * takes ".ae" names, and 2 takes any "event" name.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class LogFileFilter implements FilenameFilter {

    public final int filterType;

    public LogFileFilter(int filterType) {
        this.filterType = filterType;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (this.filterType) {
            case 0: {
                return name.startsWith("aqs.");
            }

            case 1: {
                return name.startsWith(".ae");
            }

            case 2: {
                Charset charset = ReportPersistence.CHARSET;
                return name.startsWith("event");
            }

            // Every other mode, negatives included, also requires "event" but rejects a trailing
            // underscore, so "event1" passes and "event1_" does not.
            default: {
                Charset charset = ReportPersistence.CHARSET;
                return (name.startsWith("event") && !name.endsWith("_"));
            }
        }
    }
}

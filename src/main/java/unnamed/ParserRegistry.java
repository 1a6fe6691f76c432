/*
 * Keeps image header parsers in insertion order, with add and getParsers synchronized on the
 * instance. getParsers returns the backing list itself, so parsers added later also appear in it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ParserRegistry {

    public final ArrayList parsers = new ArrayList();

    public synchronized void add(@NonNull ImageHeaderParser parser) {
        parsers.add(parser);
    }

    public synchronized @NonNull List<ImageHeaderParser> getParsers() {
        return parsers;
    }
}

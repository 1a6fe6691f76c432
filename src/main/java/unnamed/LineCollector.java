/*
 * Line processor that appends every line it receives to a list and always returns true so that
 * processing continues. getResult returns that same growing list, not a copy.
 */
package unnamed;

import com.google.common.collect.Lists;
import java.util.ArrayList;
import java.util.List;

public final class LineCollector implements LineProcessor {

    public final ArrayList<String> lines = Lists.newArrayList();

    @Override
    public List<String> getResult() {
        return this.lines;
    }

    @Override
    public boolean processLine(String string) {
        this.lines.add(string);
        return true;
    }
}

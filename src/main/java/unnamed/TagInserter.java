/*
 * Inserts, through the supplied DAO, one tag record per tag in the set, each record pairing the
 * tag with the given work spec id.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public abstract class TagInserter {
    public static void insertTags(@NotNull t8i tagDao, @NotNull String workSpecId, @NotNull Set<String> tags) {
        Iterator it = tags.iterator();
        // An empty set inserts nothing; the set itself rules out duplicate tags in one call.
        while (it.hasNext()) {
            tagDao.insert(new r8i((String) it.next(), workSpecId));
        }
    }
}

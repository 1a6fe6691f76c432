/*
 * Supplies the directory where implementers want cached files stored.
 */
package unnamed;

import java.io.File;

public interface CacheDirectoryProvider {
   File getCacheDirectory();
}

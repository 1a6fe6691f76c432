/*
 * Read access to an impression's string id and an untyped map of URLs.
 */
package unnamed;

import java.util.Map;

public interface ImpressionInfo {
    String getId();

    Map getUrls();
}

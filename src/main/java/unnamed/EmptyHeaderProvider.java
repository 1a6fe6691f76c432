package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Provides no headers.
 */
public final class EmptyHeaderProvider implements HeaderProvider {
  @Override
  public Map<String, String> getHeaders() {
    return Collections.emptyMap();
  }
}

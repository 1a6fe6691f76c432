/*
 * Supplies Glide with an empty, unmodifiable header map, so requests carry no extra headers.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import com.bumptech.glide.load.model.Headers;

/**
 * Provides no headers.
 */
public final class EmptyHeaderProvider implements Headers {
  @Override
  public Map<String, String> getHeaders() {
    return Collections.emptyMap();
  }
}

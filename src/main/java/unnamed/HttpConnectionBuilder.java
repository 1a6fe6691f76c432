/*
 * Opens a connection for a URL and casts it to HttpURLConnection, so a URL with a non-HTTP scheme
 * fails the cast.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpConnectionBuilder implements ConnectionBuilder {
  @Override
  public HttpURLConnection build(URL url) throws IOException {
    return (HttpURLConnection) url.openConnection();
  }
}

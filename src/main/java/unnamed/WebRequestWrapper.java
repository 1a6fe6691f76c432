/*
 * Wraps a WebView support-library request boundary interface and reports whether the request came
 * from a redirect by delegating each call.
 */
package unnamed;

import androidx.annotation.NonNull;

import org.chromium.support_lib_boundary.WebResourceRequestBoundaryInterface;

public class WebRequestWrapper {
   public final WebResourceRequestBoundaryInterface boundaryInterface;

   public WebRequestWrapper(@NonNull WebResourceRequestBoundaryInterface boundaryInterface) {
      this.boundaryInterface = boundaryInterface;
   }

   public boolean isRedirect() {
      return this.boundaryInterface.isRedirect();
   }
}

/*
 * Serves a WebView request path from the app's assets, opening it through AssetFileOpener and
 * returning it with a MIME type guessed from the path.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

public final class AssetPathHandler implements PathRequestHandler {
  public final AssetFileOpener assetLoader;

  public AssetPathHandler(@NonNull Context context) {
    assetLoader = new AssetFileOpener(context);
  }

  @Nullable
  @Override
  public WebResourceResponse handle(@NonNull String path) {
    try {
      InputStream stream = assetLoader.openAsset(path);
      String mimeType = AssetFileOpener.guessMimeType(path);
      return new WebResourceResponse(mimeType, null, stream);
    } catch (IOException e) {
      Log.e("WebViewAssetLoader", "Error opening asset path: " + path, e);
      return new WebResourceResponse(null, null, null);
    }
  }
}

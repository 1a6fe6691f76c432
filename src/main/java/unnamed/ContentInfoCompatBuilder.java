/*
 * Builds a ContentInfo through a backing builder chosen once in the constructor. On API 31 and
 * above the constructor uses Api31ContentInfoBuilder; otherwise it uses a legacy builder whose
 * fields it fills directly. Every setter forwards to the backing builder and returns this for
 * chaining, and build delegates to it.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Builder class for {@link ContentInfo2} objects.
 */
public final class ContentInfoCompatBuilder {
  /**
   * Final and chosen by SDK level at construction, so the backend never changes afterwards.
   */
  public final ContentInfoBuilder mBuilderCompat;

  public ContentInfoCompatBuilder(ContentInfo content) {
    if (Build.VERSION.SDK_INT >= 31) {
      mBuilderCompat = new Api31ContentInfoBuilder(content);
    } else {
      // Copies all five fields from the existing content: clip, source, flags, link URI and
      // extras.
      LegacyContentInfoBuilder legacy = new LegacyContentInfoBuilder();
      legacy.clip = content.getClip();
      legacy.source = content.getSource();
      legacy.flags = content.getFlags();
      legacy.linkUri = content.getLinkUri();
      legacy.extras = content.getExtras();
      mBuilderCompat = legacy;
    }
  }

  public ContentInfoCompatBuilder(ClipData clip,
                                  int source) {
    if (Build.VERSION.SDK_INT >= 31) {
      mBuilderCompat = new Api31ContentInfoBuilder(clip, source);
    } else {
      // Only clip and source are set; flags, link URI and extras stay as a new legacy builder
      // holds them until their setters are called.
      LegacyContentInfoBuilder legacy = new LegacyContentInfoBuilder();
      legacy.clip = clip;
      legacy.source = source;
      mBuilderCompat = legacy;
    }
  }

  public ContentInfo build() {
    return mBuilderCompat.build();
  }

  public ContentInfoCompatBuilder setClip(ClipData clip) {
    mBuilderCompat.setClip(clip);
    return this;
  }

  public ContentInfoCompatBuilder setExtras(Bundle extras) {
    mBuilderCompat.setExtras(extras);
    return this;
  }

  public ContentInfoCompatBuilder setFlags(int flags) {
    mBuilderCompat.setFlags(flags);
    return this;
  }

  public ContentInfoCompatBuilder setLinkUri(Uri uri) {
    mBuilderCompat.setLinkUri(uri);
    return this;
  }

  public ContentInfoCompatBuilder setSource(int source) {
    mBuilderCompat.setSource(source);
    return this;
  }
}

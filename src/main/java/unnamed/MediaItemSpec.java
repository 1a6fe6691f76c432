/*
 * Holds an immutable description of one playable item and converts it to and from an Android
 * Bundle. toBundle writes only the fields that are set, and fromBundle reads each key back with a
 * default for anything missing, so the two work as a pair through the shared KEY_ constants. The
 * tag is never written, so a round trip always gives a null tag, and the result can equal the
 * original only if its tag was null.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.media3.common.StreamKey;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

// Playback configuration of a media item: URI, MIME type, DRM, ads, stream keys and subtitles.
public final class MediaItemSpec {
  public final Uri uri;
  public final @Nullable String mimeType;
  public final @Nullable DrmConfig drmConfiguration;
  public final @Nullable AdsConfig adsConfiguration;
  public final List<StreamKey> streamKeys;
  public final @Nullable String customCacheKey;
  public final ImmutableList subtitleConfigurations;
  @Deprecated
  public final List<LegacySubtitle> subtitles;
  public final @Nullable Object tag;
  public final long imageDurationMs;

  /**
   * Bundle keys come from the indices 0 to 7 through Util2.intToStringMaxRadix. Changing an index
   * stops fromBundle from reading bundles written with the previous key.
   */
  public static final String KEY_URI = Util2.intToStringMaxRadix(0);
  public static final String KEY_MIME_TYPE = Util2.intToStringMaxRadix(1);
  public static final String KEY_DRM_CONFIGURATION = Util2.intToStringMaxRadix(2);
  public static final String KEY_ADS_CONFIGURATION = Util2.intToStringMaxRadix(3);
  public static final String KEY_STREAM_KEYS = Util2.intToStringMaxRadix(4);
  public static final String KEY_CUSTOM_CACHE_KEY = Util2.intToStringMaxRadix(5);
  public static final String KEY_SUBTITLES = Util2.intToStringMaxRadix(6);
  public static final String KEY_IMAGE_DURATION_MS = Util2.intToStringMaxRadix(7);

  public MediaItemSpec(Uri uri, String mimeType, DrmConfig drmConfiguration, AdsConfig adsConfiguration, List streamKeys, String customCacheKey, ImmutableList subtitleConfigurations, Object tag, long imageDurationMs) {
    super();
    this.uri = uri;
    // The MIME type is stored after MediaUtil.normalizeMimeType, so the field may differ from the
    // argument, and equals compares the normalized form.
    this.mimeType = MediaUtil.normalizeMimeType(mimeType);
    this.drmConfiguration = drmConfiguration;
    this.adsConfiguration = adsConfiguration;
    this.streamKeys = streamKeys;
    this.customCacheKey = customCacheKey;
    this.subtitleConfigurations = subtitleConfigurations;
    // subtitles mirrors subtitleConfigurations one to one, wrapping each config's buildUpon()
    // result in a LegacySubtitle, so both lists have the same size and order.
    ImmutableListBuilder builder = ImmutableList.builder();
    for(int i = 0; i < subtitleConfigurations.size(); ++i) {
      builder.add(new LegacySubtitle(((SubtitleConfig)subtitleConfigurations.get(i)).buildUpon()));
    }

    this.subtitles = builder.build();
    this.tag = tag;
    this.imageDurationMs = imageDurationMs;
  }

  public static MediaItemSpec fromBundle(Bundle bundle) {
    // Nested DRM and ads bundles are optional, and a missing key gives a null configuration rather
    // than an error.
    Bundle drmBundle = bundle.getBundle(KEY_DRM_CONFIGURATION);
    DrmConfig drmConfiguration = drmBundle == null ? null : DrmConfig.fromBundle(drmBundle);
    Bundle adsBundle = bundle.getBundle(KEY_ADS_CONFIGURATION);
    AdsConfig adsConfiguration = adsBundle == null ? null : AdsConfig.fromBundle(adsBundle);
    ArrayList streamKeyBundles = bundle.getParcelableArrayList(KEY_STREAM_KEYS);
    // A missing stream-key or subtitle list becomes an empty ImmutableList. A present list is
    // converted element by element with the BundleConverter selected by its integer argument.
    ImmutableList streamKeys = streamKeyBundles == null ? ImmutableList.of() : BundleListUtil.fromBundleList(new BundleConverter(25), streamKeyBundles);
    ArrayList subtitleBundles = bundle.getParcelableArrayList(KEY_SUBTITLES);
    ImmutableList subtitleConfigurations = subtitleBundles == null ? ImmutableList.of() : BundleListUtil.fromBundleList(new BundleConverter(26), subtitleBundles);
    // A missing image duration defaults to -9223372036854775807 (Long.MIN_VALUE + 1). toBundle
    // treats this same value as unset and leaves it out.
    long imageDurationMs = bundle.getLong(KEY_IMAGE_DURATION_MS, -9223372036854775807L);
    // The URI is the only required key: Preconditions.checkNotNull throws NullPointerException
    // when it is absent. The tag is passed as null because toBundle never stores it.
    return new MediaItemSpec(Preconditions.checkNotNull(((Uri)bundle.getParcelable(KEY_URI))), bundle.getString(KEY_MIME_TYPE), drmConfiguration, adsConfiguration, streamKeys, bundle.getString(KEY_CUSTOM_CACHE_KEY), subtitleConfigurations, null, imageDurationMs);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if(this == other) {
      return true;
    }

    if(!(other instanceof MediaItemSpec)) {
      return false;
    }

    // Compares nine fields, leaving out the derived subtitles list. uri, streamKeys and
    // subtitleConfigurations are called directly, so they must be non-null, while the nullable
    // fields go through Objects.equals.
    return this.uri.equals(((MediaItemSpec)other).uri) && Objects.equals(this.mimeType, ((MediaItemSpec)other).mimeType) && Objects.equals(this.drmConfiguration, ((MediaItemSpec)other).drmConfiguration) && Objects.equals(this.adsConfiguration, ((MediaItemSpec)other).adsConfiguration) && this.streamKeys.equals(((MediaItemSpec)other).streamKeys) && Objects.equals(this.customCacheKey, ((MediaItemSpec)other).customCacheKey) && this.subtitleConfigurations.equals(((MediaItemSpec)other).subtitleConfigurations) && Objects.equals(this.tag, ((MediaItemSpec)other).tag) && this.imageDurationMs == ((MediaItemSpec)other).imageDurationMs;
  }

  @Override
  public int hashCode() {
    // Folds the same fields as equals into a multiply-by-31 chain, with each null field
    // contributing 0.
    int head = ((((this.uri.hashCode() * 0x1F + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 0x1F + (this.drmConfiguration == null ? 0 : this.drmConfiguration.hashCode())) * 0x1F + (this.adsConfiguration == null ? 0 : this.adsConfiguration.hashCode())) * 0x1F + this.streamKeys.hashCode()) * 0x1F;
    int cacheKeyHash = this.customCacheKey == null ? 0 : this.customCacheKey.hashCode();
    int result = (this.subtitleConfigurations.hashCode() + (head + cacheKeyHash) * 0x1F) * 0x1F + (this.tag == null ? 0 : this.tag.hashCode());
    // The final step widens to long, adds imageDurationMs in 64 bits and keeps the low 32 bits.
    // For example, a result of 1 with a duration of 5000 gives 31 + 5000 = 5031. With the unset
    // duration the long sum is Long.MIN_VALUE + 32, which truncates to 32.
    return (int)(((long)result) * 0x1F + this.imageDurationMs);
  }

  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putParcelable(KEY_URI, this.uri);
    // Each optional field is written only when it is non-null or non-empty, so fromBundle's
    // defaults recreate the skipped values.
    if(this.mimeType != null) {
      bundle.putString(KEY_MIME_TYPE, this.mimeType);
    }

    if(this.drmConfiguration != null) {
      bundle.putBundle(KEY_DRM_CONFIGURATION, this.drmConfiguration.toBundle());
    }

    if(this.adsConfiguration != null) {
      bundle.putBundle(KEY_ADS_CONFIGURATION, this.adsConfiguration.toBundle());
    }

    if(!this.streamKeys.isEmpty()) {
      ArrayList streamKeyBundles = BundleListUtil.toBundleArrayList(this.streamKeys, new BundleConverter(23));
      bundle.putParcelableArrayList(KEY_STREAM_KEYS, streamKeyBundles);
    }

    if(this.customCacheKey != null) {
      bundle.putString(KEY_CUSTOM_CACHE_KEY, this.customCacheKey);
    }

    if(!this.subtitleConfigurations.isEmpty()) {
      ArrayList subtitleBundles = BundleListUtil.toBundleArrayList(this.subtitleConfigurations, new BundleConverter(24));
      bundle.putParcelableArrayList(KEY_SUBTITLES, subtitleBundles);
    }

    long imageDurationMs = this.imageDurationMs;
    // The unset sentinel is omitted, and fromBundle supplies it again as its default.
    if(imageDurationMs != -9223372036854775807L) {
      bundle.putLong(KEY_IMAGE_DURATION_MS, imageDurationMs);
    }

    return bundle;
  }
}

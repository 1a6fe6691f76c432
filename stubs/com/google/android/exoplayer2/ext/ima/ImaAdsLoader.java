// Stand-in for ExoPlayer's IMA extension (com.google.android.exoplayer:extension-ima and Google's IMA SDK are not
// served on Maven Central): an ads loader built for an ads response (a VAST document) that serves its linear ad, the
// first MediaFile's URL, as one ad before the content; an ad that fails to load is skipped. No VAST tracking, wrappers
// or ad pods.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ImaAdsLoader implements AdsLoader {
  public static final class Builder {
    public Builder(Context context) {}

    public ImaAdsLoader buildForAdsResponse(String adsResponse) {
      return new ImaAdsLoader(adsResponse);
    }
  }

  private static final Pattern MEDIA_FILE =
      Pattern.compile("<MediaFile(?:\\s[^>]*)?>\\s*(?:<!\\[CDATA\\[)?\\s*(.*?)\\s*(?:]]>)?\\s*</MediaFile>", Pattern.DOTALL);

  private final String adsResponse;
  @Nullable private Player player;
  private AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
  @Nullable private EventListener eventListener;

  private ImaAdsLoader(String adsResponse) {
    this.adsResponse = adsResponse;
  }

  public String getAdsResponse() {
    return adsResponse;
  }

  /** The linear ad's video (the first MediaFile of the response), or null when it has none. */
  @Nullable
  private Uri getAdUri() {
    Matcher matcher = MEDIA_FILE.matcher(adsResponse == null ? "" : adsResponse);
    return matcher.find() ? Uri.parse(matcher.group(1)) : null;
  }

  @Override
  public void setPlayer(@Nullable Player player) {
    this.player = player;
  }

  @Override
  public void release() {
    player = null;
    eventListener = null;
  }

  @Override
  public void setSupportedContentTypes(int... contentTypes) {}

  @Override
  public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId, AdViewProvider adViewProvider,
      EventListener eventListener) {
    this.eventListener = eventListener;
    adPlaybackState = new AdPlaybackState(adsId);
    Uri adUri = getAdUri();
    if (adUri != null) {
      adPlaybackState = new AdPlaybackState(adsId, 0L).withAdCount(0, 1).withAvailableAdUri(0, 0, adUri);
    }
    eventListener.onAdPlaybackState(adPlaybackState);
  }

  @Override
  public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    this.eventListener = null;
  }

  @Override
  public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {}

  @Override
  public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
      IOException exception) {
    adPlaybackState = adPlaybackState.withAdLoadError(adGroupIndex, adIndexInAdGroup);
    if (eventListener != null) {
      eventListener.onAdPlaybackState(adPlaybackState);
    }
  }
}

// Stand-in for Google Mobile Ads (AdMob; play-services-ads-api is not served): only the members the daro code calls.
package com.google.android.gms.ads.mediation;

import android.view.View;
import com.google.android.gms.ads.formats.NativeAd;
import java.util.List;

public class UnifiedNativeAdMapper {
    private String headline, body, callToAction, advertiser, price, store;
    private Double starRating;
    private NativeAd.Image icon;
    private List<NativeAd.Image> images;
    private View mediaView;

    public final void setHeadline(String v) { headline = v; }
    public final String getHeadline() { return headline; }
    public final void setBody(String v) { body = v; }
    public final String getBody() { return body; }
    public final void setCallToAction(String v) { callToAction = v; }
    public final String getCallToAction() { return callToAction; }
    public final void setAdvertiser(String v) { advertiser = v; }
    public final String getAdvertiser() { return advertiser; }
    public final void setPrice(String v) { price = v; }
    public final String getPrice() { return price; }
    public final void setStore(String v) { store = v; }
    public final String getStore() { return store; }
    public final void setStarRating(Double v) { starRating = v; }
    public final Double getStarRating() { return starRating; }
    public final void setIcon(NativeAd.Image v) { icon = v; }
    public final NativeAd.Image getIcon() { return icon; }
    public final void setImages(List<NativeAd.Image> v) { images = v; }
    public final List<NativeAd.Image> getImages() { return images; }
    public final void setMediaView(View v) { mediaView = v; }
    /**
     * Always null in this stub, which has no setAdChoicesContent; the real mapper returns the view
     * set through that method.
     */
    public final View getAdChoicesContent() { return null; }
    public final View getMediaView() { return mediaView; }
    public void handleClick(View view) {}
    public void recordImpression() {}
}

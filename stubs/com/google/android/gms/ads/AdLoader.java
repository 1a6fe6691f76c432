// Stand-in for Google Mobile Ads (AdMob; play-services-ads-api is not served): only the members the daro code calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder b;

    private AdLoader(Builder b) { this.b = b; }

    /**
     * Unlike AdMob, which requests ads from its servers and runs the whole mediation setup, this
     * stub asks only the one adapter that Mediation finds.
     */
    public void loadAd(AdRequest request) {
        Mediation.loadNative(b.context, b.adUnitId, request, new Mediation.Result<UnifiedNativeAdMapper>() {
            public void loaded(UnifiedNativeAdMapper mapper, ResponseInfo info) {
                // As AdMob, the icon and the first image are loaded (off the main thread) before the ad is handed over;
                // the daro mapper has no video content, so its media shows that image, as AdMob's MediaView does.
                new Thread(() -> {
                    Drawable icon = drawable(mapper.getIcon());
                    Drawable image = mapper.getImages() == null || mapper.getImages().isEmpty() ? null : drawable(mapper.getImages().get(0));
                    new Handler(Looper.getMainLooper()).post(() -> {
                        ImageView media = new ImageView(b.context);
                        media.setAdjustViewBounds(true);
                        media.setImageDrawable(image);
                        if (b.onLoaded != null) b.onLoaded.onNativeAdLoaded(new MappedNativeAd(mapper, info, icon, image == null ? mapper.getMediaView() : media));
                        if (b.listener != null) b.listener.onAdLoaded();
                    });
                }).start();
            }
            public void failed(LoadAdError error) { if (b.listener != null) b.listener.onAdFailedToLoad(error); }
            public void clicked() { if (b.listener != null) b.listener.onAdClicked(); }
            public void impression() { if (b.listener != null) b.listener.onAdImpression(); }
            public void closed() { if (b.listener != null) b.listener.onAdClosed(); }
        });
    }

    private static Drawable drawable(com.google.android.gms.ads.formats.NativeAd.Image image) {
        try {
            return image == null ? null : image.getDrawable();
        } catch (Exception e) {   // a picture that can't be had (Glide's ExecutionException) leaves it unloaded
            return null;
        }
    }

    private static final class MappedNativeAd extends NativeAd {
        private final UnifiedNativeAdMapper m;
        private final ResponseInfo info;
        private final Drawable icon;
        private final View media;

        MappedNativeAd(UnifiedNativeAdMapper m, ResponseInfo info, Drawable icon, View media) { this.m = m; this.info = info; this.icon = icon; this.media = media; }

        public String getHeadline() { return m.getHeadline(); }
        public String getBody() { return m.getBody(); }
        public String getCallToAction() { return m.getCallToAction(); }
        public Image getIcon() {
            com.google.android.gms.ads.formats.NativeAd.Image i = m.getIcon();
            return i == null ? null : new Image() {
                public Drawable getDrawable() { return icon; }
                public Uri getUri() { return i.getUri(); }
                public double getScale() { return i.getScale(); }
            };
        }
        public MediaContent getMediaContent() { return () -> media; }
        public ResponseInfo getResponseInfo() { return info; }
        /**
         * This stub drops the paid-event listener, and destroy does nothing, whereas AdMob's
         * NativeAd reports ad revenue to that listener and releases the ad on destroy.
         */
        public void setOnPaidEventListener(OnPaidEventListener listener) {}
        public void destroy() {}
        public UnifiedNativeAdMapper getMapper() { return m; }
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onLoaded;
        private AdListener listener;

        public Builder(Context context, String adUnitId) { this.context = context; this.adUnitId = adUnitId; }
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) { onLoaded = l; return this; }
        public Builder withAdListener(AdListener l) { listener = l; return this; }
        /**
         * This stub ignores the options, while AdMob applies them to the native ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }
        public AdLoader build() { return new AdLoader(this); }
    }
}

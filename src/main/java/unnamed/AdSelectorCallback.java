/*
 * Forwards ad-selection results to the loader. A selected AdData goes to the loader's c method
 * with the stored slot. An ErrorInfo goes to its b method with the stored request, a null third
 * argument and the stored listener.
 */
package unnamed;

import com.five_corp.ad.AdLoader;

public final class AdSelectorCallback implements com.five_corp.ad.internal.adselector.b {
    public final com.five_corp.ad.h adSlot;
    public final com.five_corp.ad.i adRequest;
    public final AdLoader loader;
    public final AdListener listener;

    public AdSelectorCallback(AdLoader loader, com.five_corp.ad.h adSlot, AdListener listener, com.five_corp.ad.i adRequest) {
        this.loader = loader;
        this.adSlot = adSlot;
        this.listener = listener;
        this.adRequest = adRequest;
    }

    @Override // com.five_corp.ad.internal.adselector.b
    public final void a(AdData adData) {
        this.loader.c(this.adSlot, adData);
    }

    @Override // com.five_corp.ad.internal.adselector.b
    public final void a(ErrorInfo errorInfo) {
        this.loader.b(this.adRequest, errorInfo, null, this.listener);
    }
}

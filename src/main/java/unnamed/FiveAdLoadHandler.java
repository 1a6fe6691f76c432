/*
 * Receives ad selection and ad instance callbacks for one InterstitialAdHolder and moves it
 * between load states under the holder's lock. A successful selection builds the ad, stores it
 * with state LOADED and then notifies the hub's listeners. The no-argument callbacks clear the ad
 * and set ERROR or CLOSED. A selection failure sets ERROR and forwards the error to the load
 * listener.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class FiveAdLoadHandler implements com.five_corp.ad.internal.adselector.b, com.five_corp.ad.internal.hub.ad_instance.b, com.five_corp.ad.internal.hub.ad_instance.j {
    public final InterstitialAdHolder ad;

    public FiveAdLoadHandler(InterstitialAdHolder holder) {
        this.ad = holder;
    }

    @Override
    public final void a(SelectedAd selectedAd) {
        InterstitialAdHolder holder = this.ad;
        // The ad is built before the lock is taken, so the lock is held only for the two field
        // updates.
        com.five_corp.ad.a_2 loadedAd = com.five_corp.ad.a_2.a(holder.context, holder.config, null, holder.slotId, holder.options, selectedAd, holder.errorReporter, holder.listenerHub);
        InterstitialAdHolder current;
        synchronized (this.ad.lock) {
            current = this.ad;
            current.loadedAd = loadedAd;
            current.state = AdLoadState.LOADED;
        }
        // Listeners are called outside the lock, and the loop runs over a CopyOnWriteArrayList
        // snapshot, so adding or removing listeners meanwhile does not disturb it.
        for (com.five_corp.ad.internal.hub.ad_instance.c listener : (CopyOnWriteArrayList<com.five_corp.ad.internal.hub.ad_instance.c>) current.listenerHub.listeners) {
            listener.b();
        }
    }

    @Override
    public final void b() {
        synchronized (this.ad.lock) {
            InterstitialAdHolder holder = this.ad;
            holder.loadedAd = null;
            holder.state = AdLoadState.ERROR;
        }
    }

    @Override
    public final void a() {
        synchronized (this.ad.lock) {
            InterstitialAdHolder holder = this.ad;
            holder.loadedAd = null;
            holder.state = AdLoadState.CLOSED;
        }
    }

    @Override
    public final void a(AdLoadError error) {
        InterstitialAdHolder holder;
        synchronized (this.ad.lock) {
            holder = this.ad;
            holder.state = AdLoadState.ERROR;
        }
        AdLoadListener loadListener = holder.loadListener;
        // With no load listener registered, the failure is logged through the error reporter
        // instead.
        if (loadListener != null) {
            loadListener.notifyLoadError(holder.owner, error);
        } else {
            holder.errorReporter.report(new LogEntry(4, "notifyLoadError failed @ FiveAdInterstitial.onFailureToSelectAd"));
        }
    }
}

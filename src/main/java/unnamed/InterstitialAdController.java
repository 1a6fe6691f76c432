/*
 * Controls one interstitial ad placement on top of BaseAdController. Loading, showing, clearing
 * and ready checks go to the AdUnitManager. The unit manager's events come back through
 * adListener, which updates this controller's loaded and showing state before forwarding each
 * event to the callback. Player dismiss and impression events go through eventsProxy. Error paths
 * for a missing session, show failures and view-shown events call the callback directly, so they
 * leave that state unchanged. getVideoUrl finds the ad's video in the current session's
 * renderables.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.chartboost.sdk.internal.Model.CBError;

import java.net.URL;
import java.util.List;

public final class InterstitialAdController extends BaseAdController {
    /**
     * Each handler first dereferences its event argument, so a null event throws
     * NullPointerException before anything is forwarded.
     */
    public final AdEventListener adListener;

    public final PlayerActionListener eventsProxy;

    public InterstitialAdController(AdUnitManager adUnitManager, AdEventListener listener, AdPlacement placement, SessionTracker sessionTracker) {
        super(placement, adUnitManager, listener, sessionTracker, new AdFormatConfig(AdFormat.INTERSTITIAL, null, 2, null));
        this.adListener = new AdEventListener() {
            @Override
            public void onImpressionRecorded(AdImpressionEvent impressionEvent) {
                impressionEvent.getClass();
                ((AdEventListener) InterstitialAdController.this.getCallback()).onImpressionRecorded(impressionEvent);
            }

            @Override
            public void onAdExpired(AdExpireEvent expireEvent) {
                expireEvent.getClass();
                ((AdEventListener) InterstitialAdController.this.getCallback()).onAdExpired(expireEvent);
            }

            @Override
            public void onAdRequestedToShow(AdShowEvent showEvent) {
                showEvent.getClass();
                // Showing is marked true as soon as a show is requested, before the result is
                // known; onAdShown later overwrites it.
                InterstitialAdController.this.setShowing(true);
                ((AdEventListener) InterstitialAdController.this.getCallback()).onAdRequestedToShow(showEvent);
            }

            @Override
            public void onAdClicked(AdResult adResult, AdClickError clickError) {
                adResult.getClass();
                ((AdEventListener) InterstitialAdController.this.getCallback()).onAdClicked(adResult, clickError);
            }

            @Override
            public void onAdLoaded(AdLoadEvent loadEvent, AdLoadError loadError) {
                loadEvent.getClass();
                // A null error means success, so a failed load leaves the controller marked not
                // loaded.
                InterstitialAdController.this.setLoaded(loadError == null);
                ((AdEventListener) InterstitialAdController.this.getCallback()).onAdLoaded(loadEvent, loadError);
            }

            @Override
            public void onAdShown(AdShowEvent showEvent, AdShowError showError) {
                showEvent.getClass();
                // A show error resets showing to false, while a successful show keeps it true.
                InterstitialAdController.this.setShowing(showError == null);
                ((AdEventListener) InterstitialAdController.this.getCallback()).onAdShown(showEvent, showError);
            }

            @Override
            public void onAdDismiss(AdDismissEvent dismissEvent) {
                dismissEvent.getClass();
                ((AdEventListener) InterstitialAdController.this.getCallback()).onAdDismiss(dismissEvent);
            }
        };

        // Null-checks the constructor arguments after super has already received them.
        adUnitManager.getClass();
        listener.getClass();
        placement.getClass();
        sessionTracker.getClass();
        this.eventsProxy = new InterstitialEventsProxy(this);
    }

    // A true flag reports the missing session as a load failure, a false one as a show failure.
    @Override // unnamed.BaseAdController
    public final void onSessionNotStarted(boolean loading) {
        if (loading) {
            AdEventListener adEventListener = (AdEventListener) getCallback();
            AdLoadEvent loadEvent = new AdLoadEvent(null, getAd());
            AdLoadError zeroAdsShowException = new AdLoadError(AdLoadError.ErrorCode.SESSION_NOT_STARTED, null, 2, null);
            adEventListener.onAdLoaded(loadEvent, zeroAdsShowException);
            return;
        }
        AdEventListener adEventListener2 = (AdEventListener) getCallback();
        AdShowEvent showEvent = new AdShowEvent(null, getAd());
        AdShowError finishState = new AdShowError(AdShowError.ErrorCode.SESSION_NOT_STARTED, null, 2, null);
        adEventListener2.onAdShown(showEvent, finishState);
    }

    /**
     * Caching goes through the unit manager, with adListener as the receiver of the load result.
     */
    @Override // unnamed.BaseAdController
    public final void loadAd(String str) {
        ((AdUnitManager) getAdUnit()).cache((AdPlacement) getAd(), getEventListener(), str);
    }

    /**
     * Reports an invalid response to the unit manager with an empty location string.
     */
    @Override // unnamed.BaseAdController
    public final void onInvalidResponse() {
        ((AdUnitManager) getAdUnit()).reportError("", (com.chartboost.sdk.internal.Model.a_2) CBError.b.INVALID_RESPONSE);
    }

    /**
     * Marks the controller ready, then routes a success through adListener, which sets loaded to
     * true and notifies the callback with an empty ad id.
     */
    @Override // unnamed.BaseAdController
    public final void onLoadSucceeded() {
        markReady();
        getEventListener().onAdLoaded(new AdLoadEvent("", getAd()), null);
    }

    @Override // unnamed.BaseAdController
    public final void clearAd() {
        ((AdUnitManager) getAdUnit()).clear();
    }

    @Override // unnamed.BaseAdController
    public final AdEventListener getEventListener() {
        return this.adListener;
    }

    /**
     * Player action events go to the InterstitialEventsProxy built in the constructor.
     */
    @Override // unnamed.BaseAdController
    public final PlayerActionListener getPlayerActionListener() {
        return this.eventsProxy;
    }

    // Looks for the video renderable directly or one level inside a composite renderable.
    @Override // unnamed.BaseAdController
    public final URL getVideoUrl() {
        // Each step of the chain may be null (no session, no container, no list), and any null
        // leaves first as null. An empty list gives null through firstOrNull.
        AdSession session = getSessionTracker().getCurrentSession();
        RenderableContainer adData;
        List renderables;
        Renderable first;
        if (session != null && (adData = session.getRenderableContainer()) != null && (renderables = adData.getRenderables()) != null) {
            first = (Renderable) CollectionHelper.firstOrNull(renderables);
        } else {
            first = null;
        }
        VideoRenderable video;
        if (first instanceof VideoRenderable) {
            video = (VideoRenderable) first;
        } else {
            video = null;
        }
        // Example: renderables [composite holding [video v]] fail the direct check, and the
        // composite's first child v is used. A composite whose first child is another composite
        // yields no video.
        if (video == null) {
            CompositeRenderable composite;
            if (first instanceof CompositeRenderable) {
                composite = (CompositeRenderable) first;
            } else {
                composite = null;
            }
            RenderableContainer innerData;
            List innerRenderables;
            Renderable innerFirst;
            if (composite != null && (innerData = composite.getContainer()) != null && (innerRenderables = innerData.getRenderables()) != null) {
                innerFirst = (Renderable) CollectionHelper.firstOrNull(innerRenderables);
            } else {
                innerFirst = null;
            }
            if (innerFirst instanceof VideoRenderable) {
                video = (VideoRenderable) innerFirst;
            } else {
                video = null;
            }
        }
        // A missing video is logged and null is returned rather than an exception thrown.
        if (video == null) {
            AdLogger.error(StringHelper.concat("Could not find VideoRenderable for ad with location ", ((AdPlacement) getAd()).getLocation(),
                    " to observe expiration."), null, 2, null);
        }
        if (video != null) {
            return video.getVideoUrl();
        }
        return null;
    }

    /**
     * Readiness comes from the unit manager's cache, not from the loaded flag set by adListener.
     */
    @Override // unnamed.BaseAdController
    public final boolean isReady() {
        return ((AdUnitManager) getAdUnit()).hasCachedAd();
    }

    @Override // unnamed.BaseAdController
    public final void onAdViewShown(View view, AdShowEvent showEvent) {
        // Calls the callback directly with no error, bypassing adListener, so the showing flag is
        // not changed here.
        showEvent.getClass();
        AdEventListener adEventListener = (AdEventListener) getCallback();
        adEventListener.onAdShown(showEvent, null);
    }

    @Override // unnamed.BaseAdController
    public final void onLoadError(Throwable th) {
        // Goes through adListener with a mapped error, so the controller ends up marked not
        // loaded.
        getEventListener().onAdLoaded(new AdLoadEvent("", getAd()), AdErrorMapper.toLoadError(th));
    }

    @Override // unnamed.BaseAdController
    public final void onShowError(Throwable th, AdShowEvent showEvent) {
        th.getClass();
        showEvent.getClass();
        // Reports the error to the current session, if one exists, before the callback learns of
        // the failure.
        AdSession session = getSessionTracker().getCurrentSession();
        if (session != null) {
            getSessionTracker().onSessionError(session, th);
        }
        // Sent straight to the callback, not through adListener, so showing keeps its previous
        // value.
        AdShowError finishState = AdErrorMapper.toShowError(th);
        AdEventListener adEventListener = (AdEventListener) getCallback();
        adEventListener.onAdShown(showEvent, finishState);
    }

    @Override // unnamed.BaseAdController
    public final Object showAd(Context context, SuspendContinuation continuation) {
        ((AdUnitManager) getAdUnit()).show((AdPlacement) getAd(), getEventListener());
        // Returns a wrapped null at once; the show outcome arrives through the adListener given to
        // the unit manager.
        return ResultCompat.constructor_impl(null);
    }
}

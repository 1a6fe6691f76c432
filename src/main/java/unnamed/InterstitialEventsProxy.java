/*
 * Turns player dismiss and impression events into callbacks on the controller's listener. Both
 * read the ad id from the current session, and use null when there is no session.
 */
package unnamed;

public final class InterstitialEventsProxy extends BaseAdController.EventsProxy {
    public final InterstitialAdController controller;

    public InterstitialEventsProxy(InterstitialAdController controller) {
        controller.super();
        this.controller = controller;
    }

    @Override // unnamed.BaseAdController.EventsProxy
    public void handleDismiss() {
        AdSession session = controller.getSessionTracker().getCurrentSession();
        String adId = session != null ? session.getAdId() : null;
        AdDismissEvent dismiss = new AdDismissEvent(adId, controller.getAd());
        ((AdEventListener) controller.getCallback()).onAdDismiss(dismiss);
    }

    @Override // unnamed.BaseAdController.EventsProxy
    public void handleImpression() {
        AdSession session = controller.getSessionTracker().getCurrentSession();
        String adId = session != null ? session.getAdId() : null;
        // The AdShowEvent only carries the ad id into the AdImpressionEvent.
        AdShowEvent ad = new AdShowEvent(adId, controller.getAd());
        ((AdEventListener) controller.getCallback()).onImpressionRecorded(new AdImpressionEvent(ad.getAdID(), controller.getAd()));
        // The session is read again after the callback, so the impression is recorded on whichever
        // session is current at that point. Nothing is recorded if no session exists.
        AdSession current = controller.getSessionTracker().getCurrentSession();
        if (current != null) {
            controller.getSessionTracker().onImpression(current);
        }
    }
}

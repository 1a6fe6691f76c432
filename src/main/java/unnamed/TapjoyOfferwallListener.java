/*
 * Receives Tapjoy placement callbacks and reports outcomes to its OfferwallManager. A request that
 * succeeds without content, or that fails, is reported as error code 3. Showing content is
 * reported with a null result. Ready content is shown only when the owner's showOnReady flag is
 * set. On dismissal, the listener stores the placement, clears the flag and requests fresh
 * content. The next load then stays hidden until the flag is set again.
 */
package unnamed;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

/// Tapjoy Listener
public final class TapjoyOfferwallListener implements TJPlacementListener {
    public final OfferwallManager owner;

    public TapjoyOfferwallListener(OfferwallManager owner) {
        this.owner = owner;
    }

    @Override
    public void onRequestSuccess(TJPlacement tjPlacement) {
        tjPlacement.isContentAvailable();
        if (!tjPlacement.isContentAvailable()) {
            OfferwallManager.reportResult(owner, owner.new ResultError(3, "Offerwall not available "));
        }
    }

    @Override
    public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
        // Example: an error with message "No fill" and code 204 is reported as "No fill(204)".
        String code = String.format("%s(%d)", tjError.message, Integer.valueOf(tjError.code));
        OfferwallManager.reportResult(owner, owner.new ResultError(3, code));
    }

    @Override
    public void onContentReady(TJPlacement tjPlacement) {
        if (owner.showOnReady) {
            tjPlacement.showContent();
        }
    }

    @Override
    public void onContentShow(TJPlacement tjPlacement) {
        // A null result is what tells the owner that the content was shown.
        OfferwallManager.reportResult(owner, null);
    }

    @Override
    public void onContentDismiss(TJPlacement tjPlacement) {
        // The clearing of showOnReady must come before requestContent, so the reloaded content is
        // prepared but not shown automatically.
        owner.placement = tjPlacement;
        owner.showOnReady = false;
        tjPlacement.requestContent();
    }

    @Override
    public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {
    }

    @Override
    public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {
    }

    @Override
    public void onClick(TJPlacement tjPlacement) {}
}

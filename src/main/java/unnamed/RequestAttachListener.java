/*
 * Ties an image request to its view's window attachment. Detaching clears the target's current
 * request, and reattaching begins it again if it is found cleared.
 */
package unnamed;

import android.view.View;

public final class RequestAttachListener implements View.OnAttachStateChangeListener {
    public final RequestViewTarget target;

    public RequestAttachListener(RequestViewTarget target) {
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        ImageRequest request = this.target.getRequest();
        // Only a cleared request is restarted, so one that is still running is left alone.
        if (request != null && request.isCleared()) {
            request.begin();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        RequestViewTarget viewTarget = this.target;
        ImageRequest request = viewTarget.getRequest();
        if (request != null) {
            // clearingRequest is true only while clear() runs and is reset right after.
            viewTarget.clearingRequest = true;
            request.clear();
            viewTarget.clearingRequest = false;
        }
    }
}

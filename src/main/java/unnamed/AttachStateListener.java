package unnamed;

import android.view.View;

/**
 * Registers the owner's component callback while its view is attached and clears its shadow cache on detach.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final ComponentCallbackHost owner;

    public AttachStateListener(ComponentCallbackHost owner) {
        this.owner = owner;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Registers on every attach, so a view that is detached and re-attached gets the callback
        // again.
        ComponentCallbackHost._access$registerComponentCallback(owner, v.getContext());
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        ComponentCallbackHost._access$unregisterComponentCallback(owner, v.getContext());
        // Unregistering and clearing the shadow cache happen on every detach.
        ComponentCallbackHost._access$clearShadowCache(owner);
    }
}

// Stand-in for the Tapjoy SDK (see Tapjoy): a placement asks for its content, which is there when a test made it
// available, and shows it once; its listener hears each step.
package com.tapjoy;

public final class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private boolean contentAvailable;
    private boolean contentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void requestContent() {
        if (!Tapjoy.isConnected()) {
            listener.onRequestFailure(this, new TJError(0, "SDK not connected"));
            return;
        }
        contentAvailable = Tapjoy.hasContent(name);
        contentReady = false;
        listener.onRequestSuccess(this);
        if (contentAvailable) {
            contentReady = true;
            listener.onContentReady(this);
        }
    }

    public boolean isContentAvailable() {
        return contentAvailable;
    }

    public boolean isContentReady() {
        return contentReady;
    }

    /** Shows the ready content once; without ready content nothing happens. */
    public void showContent() {
        if (!contentReady) return;
        contentReady = false;
        listener.onContentShow(this);
    }
}

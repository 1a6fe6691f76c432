/*
 * Captures a controller, ad meta info and an action code so that one of two static controller
 * methods runs later, on whatever executes this Runnable.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;

public final class InMobiAdTask implements Runnable {
    public final int action;
    public final com.inmobi.media.f9 adController;
    public final AdMetaInfo metaInfo;

    public InMobiAdTask(com.inmobi.media.f9 controller, AdMetaInfo params, int i) {
        this.action = i;
        this.adController = controller;
        this.metaInfo = params;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = action;
        AdMetaInfo params = metaInfo;
        com.inmobi.media.f9 controller = adController;
        // Action 0 calls y and any other value calls B, each with the captured controller and meta
        // info.
        switch (i) {
            case 0:
                com.inmobi.media.f9.y(controller, params);
                return;
            default:
                com.inmobi.media.f9.B(controller, params);
                return;
        }
    }
}

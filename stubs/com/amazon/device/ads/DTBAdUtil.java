// Stand-in for the Amazon APS SDK (not served): only the members AmazonAdapter calls; it keeps the settings it is given.
package com.amazon.device.ads;

import android.os.Bundle;

public final class DTBAdUtil {
    private DTBAdUtil() {}

    public static Bundle createAdMobBannerRequestBundle(String slotUUID, int width, int height) {
        Bundle b = new Bundle();
        b.putString("amazon_custom_event_slot_uuid", slotUUID);
        b.putInt("amazon_custom_event_width", width);
        b.putInt("amazon_custom_event_height", height);
        return b;
    }

    public static Bundle createAdMobInterstitialRequestBundle(String slotUUID) {
        Bundle b = new Bundle();
        b.putString("amazon_custom_event_slot_uuid", slotUUID);
        return b;
    }
}

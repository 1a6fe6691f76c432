/*
 * Stamps each ad response event with a fresh random UUID string and the current wall-clock time in
 * milliseconds, after null-checking the ad unit and info.
 */
package unnamed;

import droom.daro.core.adunit.DaroAdUnit;
import droom.daro.core.model.DaroAdInfo;

import java.util.Objects;
import java.util.UUID;

public abstract class AdResponseEventFactory {
    public static AdResponseEvent create(DaroAdUnit adUnit, DaroAdInfo adInfo) {
        adUnit.getClass();
        adInfo.getClass();
        String id = UUID.randomUUID().toString();
        long now = System.currentTimeMillis();

        return new AdResponseEvent(adUnit, Objects.requireNonNull(id), adInfo, now);
    }
}

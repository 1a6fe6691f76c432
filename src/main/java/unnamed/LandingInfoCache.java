/*
 * Access-ordered LinkedHashMap of LandingInfo keyed by string, which trims at most one eldest
 * entry after each insert.
 */
package unnamed;

import com.zenvitec.buzzad.browser.BuzzAdBrowser;
import com.zenvitec.buzzad.browser.LandingInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LandingInfoCache extends LinkedHashMap<String, LandingInfo> {
    private static final int MAX_ENTRIES = 20;
    private static final long MAX_CACHE_TIME = 60 * 60 * 1000; // 1 hour
    public final BuzzAdBrowser browser;

    // Drops the eldest entry once the browser's cache is too large or the entry has expired
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        if (browser.a.size() > MAX_ENTRIES) {
            return true;
        }

        LandingInfo landingInfo = (LandingInfo) eldest.getValue();
        long createdAt = landingInfo.f;

        // With f = 1,000, expiry falls at 3,601,000; at exactly that time the entry is dropped.
        if (createdAt + MAX_CACHE_TIME <= System.currentTimeMillis()) {
            return true;
        }
        return false;
    }

    public LandingInfoCache(BuzzAdBrowser browser) {
        // Access order true makes gets move entries to the end, so the eldest is the least
        // recently used.
        super(20, 0.75f, true);
        this.browser = browser;
    }
}

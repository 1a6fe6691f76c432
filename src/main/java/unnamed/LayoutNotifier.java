/*
 * Holds the current y3j layout value and a list of pwi listeners. It pushes a new value to each
 * listener only when it differs by equals from the stored one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class LayoutNotifier {
    public y3j layoutInfo;
    /**
     * Raw list whose items are cast to pwi when notified.
     */
    public final ArrayList listeners = new ArrayList<>();

    public LayoutNotifier(y3j visibilityState) {
        this.layoutInfo = visibilityState;
    }

    public final void updateLayoutInfo(y3j visibilityState) {
        // Equal values are ignored, so repeated calls with the same state notify no one.
        if (!this.layoutInfo.equals(visibilityState)) {
            this.layoutInfo = visibilityState;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                pwi next = (pwi) it.next();
                // Each listener stores the value in m. Every map entry whose value is a
                // com.five_corp.ad.internal.layouter.k receives it, and then a is called with the
                // width and height read from the listener's a field.
                next.m = visibilityState;
                for (Map.Entry entry : (Set<Map.Entry>) next.e.entrySet()) {
                    if (entry.getValue() instanceof com.five_corp.ad.internal.layouter.k) {
                        ((com.five_corp.ad.internal.layouter.k) entry.getValue()).a(next.m);
                    }
                }
                next.a(next.a.getWidth(), next.a.getHeight());
            }
        }
    }
}

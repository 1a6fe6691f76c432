/*
 * Gathers the root views of visible views held by registered subscribers. traverseRootViews hands
 * each root, lowest z first, to a ViewTreeWalker together with the delegate processor.
 * collectRootViews rebuilds the ordered list on every call, and getViewInfo returns a fresh state
 * built from four zeros plus the current device state.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;
import org.reactivestreams.Subscriber;

public class RootViewCollector implements ViewStateProcessor {
    
    public final ViewStateProcessor delegate;

    public RootViewCollector(ViewStateProcessor delegate) {
        this.delegate = delegate;
    }

    // Distinct visible root views, kept sorted by ascending z value.
    public ArrayList<View> collectRootViews() {
        ArrayList<View> roots = new ArrayList();
        // With no registry instance, the result is an empty list.
        SubscriberRegistry registry = SubscriberRegistry.getInstance();
        if (registry != null) {
            Collection subscribers = registry.getSubscribers();
            // IdentityHashMap removes duplicates by reference, so several subscribers sharing one
            // root add it once. Its capacity is sized from the subscriber count.
            Map seen = new IdentityHashMap(((Collection<Subscriber>)subscribers).size() * 2 + 3);
            Iterator iterator = ((Collection<Subscriber>)subscribers).iterator();

            while(iterator.hasNext()) {
                View view = ((Subscriber)iterator.next()).getView();
                if (view != null && ViewUtils.isVisible(view)) {
                    View rootView = view.getRootView();
                    if (rootView != null && !seen.containsKey(rootView)) {
                        seen.put(rootView, rootView);
                        float z = ViewUtils.getZ(rootView);

                        int index;
                        // Insertion sort: the index steps left past entries with a larger z, so
                        // roots with equal z keep their arrival order. For example, z values [0,
                        // 2] and a new root at 1 stop at index 1, giving [0, 1, 2].
                        for(index = roots.size(); index > 0 && ViewUtils.getZ(roots.get(index - 1)) > z; --index) {
                        }

                        roots.add(index, rootView);
                    }
                }
            }
        }

        return roots;
    }

    @Override
    public JSONObject getViewInfo(View view) {
        JSONObject state = ObjectUtils.createState(0, 0, 0, 0);
        ObjectUtils.putInfo(state, DeviceState.get());
        return state;
    }

    @Override
    public void traverseRootViews(View view, JSONObject state, ViewTreeWalker walker, boolean topLevel, boolean nested) {
        Iterator iterator = this.collectRootViews().iterator();

        while(iterator.hasNext()) {
            walker.walk((View)iterator.next(), this.delegate, state, nested);
        }

    }
}

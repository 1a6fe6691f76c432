/*
 * Finds the Glide RequestManagers that belong to every fragment below a FragmentManager, so Glide
 * can treat them as descendants in its request-manager tree. Each fragment's lifecycle is looked
 * up in the retriever's lifecycle-to-manager map, and each child fragment manager is visited
 * recursively. The lookups must run on the main thread.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.util.Util;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class DescendantRequestManagers implements RequestManagerTreeNode {
    public final com.zenvitec.glide.manager.LifecycleRequestManagerRetriever requestManagerStore;
    public final FragmentManager fragmentManager;

    public DescendantRequestManagers(com.zenvitec.glide.manager.LifecycleRequestManagerRetriever requestManagerStore, FragmentManager fragmentManager) {
        this.requestManagerStore = requestManagerStore;
        this.fragmentManager = fragmentManager;
    }

    @Override
    @NonNull
    public Set<RequestManager> getDescendants() {
        // A new set is built on each call, so the result reflects the fragments present at that
        // moment. The set also drops a manager reached twice.
        HashSet<RequestManager> descendants = new HashSet<>();
        collectDescendants(fragmentManager, descendants);
        return descendants;
    }

    public final void collectDescendants(FragmentManager fragmentManager, HashSet<RequestManager> collectedDescendants) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = 0, size = fragments.size(); i < size; i++) {
            Fragment descendant = fragments.get(i);
            // Recurses into the fragment's children before its own lookup, so nested fragments at
            // any depth are included.
            collectDescendants(descendant.getChildFragmentManager(), collectedDescendants);
            ComponentLifecycle lifecycle = descendant.getLifecycle();
            // Checked before every map read; off the main thread the traversal fails here.
            Util.assertMainThread();
            RequestManager rm = (RequestManager) requestManagerStore.lifecycleToRequestManager.get(lifecycle);
            // Fragments whose lifecycle has no registered manager are skipped.
            if (rm != null) {
                collectedDescendants.add(rm);
            }
        }
    }
}

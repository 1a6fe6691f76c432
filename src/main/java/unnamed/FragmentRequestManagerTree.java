/*
 * Glide tree node for a request-manager fragment. It collects the request managers of every
 * descendant fragment of the wrapped fragment.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.zenvitec.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.HashSet;
import java.util.Set;

public final class FragmentRequestManagerTree implements RequestManagerTreeNode {
  public final RequestManagerFragment fragment;

  public FragmentRequestManagerTree(RequestManagerFragment fragment) {
    this.fragment = fragment;
  }

  @NonNull
  @Override
  public Set<RequestManager> getDescendants() {
    // The set is sized to the descendant count, which is an upper bound on the number of results.
    Set<RequestManagerFragment> descendants = fragment.a();
    Set<RequestManager> result = new HashSet<>(descendants.size());
    for (RequestManagerFragment descendant : descendants) {
      // Descendants without a request manager are skipped, so the result can hold fewer items than
      // there are descendants.
      if (descendant.getRequestManager() != null) {
        result.add(descendant.getRequestManager());
      }
    }
    return result;
  }

  @Override
  public String toString() {
    return super.toString() + "{fragment=" + fragment + "}";
  }
}

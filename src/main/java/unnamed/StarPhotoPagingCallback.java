/*
 * Connects a paging helper to a star photo fragment. It reads the fragment's adapter size, total
 * count and loading flag to decide whether to fetch, and asks the fragment for the page after the
 * last one loaded.
 */
package unnamed;

import inc.selsaren.passicon.ui.main.contents.adapter.StarPhotoAdapter;
import inc.selsaren.passicon.ui.main.contents.fragment.StarPhotoFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StarPhotoPagingCallback extends PagingHelper {
    public final StarPhotoFragment fragment;

    public StarPhotoPagingCallback(StarPhotoFragment starPhotoFragment) {
        this.fragment = starPhotoFragment;
    }

    @Override // unnamed.PagingHelper
    public boolean isLastPage() {
        StarPhotoFragment starPhotoFragment = this.fragment;
        StarPhotoAdapter adapter = starPhotoFragment.adapter;
        if (adapter == null) {
            // The adapter is a late-initialized field, so reaching this point before it is set
            // throws instead of continuing.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter = null;
        }
        // For example, 40 items shown against a total of 40 means there are no more pages.
        return adapter.getItemCount() >= starPhotoFragment.totalCount;
    }

    @Override // unnamed.PagingHelper
    public boolean isLoading() {
        return this.fragment.isLoading;
    }

    @Override // unnamed.PagingHelper
    public void reqData() {
        StarPhotoFragment starPhotoFragment = this.fragment;
        // Set before the load starts, so isLoading reports true while the page is being fetched.
        starPhotoFragment.isLoading = true;
        starPhotoFragment.loadPage(starPhotoFragment.lastPage + 1);
    }
}

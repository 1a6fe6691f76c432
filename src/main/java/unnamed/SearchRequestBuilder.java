/*
 * Collects an optional media URI, search query and extras through chained setters, and then
 * build() passes this builder to a t1a constructor. Each setter accepts null and returns this
 * builder.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class SearchRequestBuilder {
    public Uri mediaUri;
    public String searchQuery;
    public Bundle extras;

    public SearchRequestBuilder() {
    }

    public t1a build() {
        return new t1a(this);
    }

    public SearchRequestBuilder setExtras(@Nullable Bundle extras) {
        this.extras = extras;
        return this;
    }

    public SearchRequestBuilder setMediaUri(@Nullable Uri mediaUri) {
        this.mediaUri = mediaUri;
        return this;
    }

    public SearchRequestBuilder setSearchQuery(@Nullable String searchQuery) {
        this.searchQuery = searchQuery;
        return this;
    }

    /**
     * The argument is ignored, so this matches the no-argument constructor.
     */
    public SearchRequestBuilder(int i) {
    }
}

/*
 * Abstract value type holding an optional ExternalPRequestContext; instances come from builder(),
 * which returns a new AutoValue_PrerequestInfo.Builder to fill with setPrequest before build.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PrerequestInfo {

    @Nullable
    public abstract ExternalPRequestContext getPrequest();

    public abstract static class Builder {

        @NonNull
        public abstract PrerequestInfo build();

        @NonNull
        public abstract Builder setPrequest(@Nullable ExternalPRequestContext value);
    }

    @NonNull
    public static PrerequestInfo.Builder builder() {
        return new AutoValue_PrerequestInfo.Builder();
    }
}

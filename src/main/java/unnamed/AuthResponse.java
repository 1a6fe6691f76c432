/*
 * AuthResponse is an immutable-style result type that holds a response code, URI, fid, cig token
 * and refresh token, and every instance is produced through a Builder. Every getter is nullable
 * even though each setter requires a non-null value, so callers must null-check whatever they
 * read.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AuthResponse {
    @Nullable
    public abstract ResponseCode getResponseCode();

    @Nullable
    public abstract String getUri();

    @Nullable
    public abstract String getFid();

    @Nullable
    public abstract cig getAuthToken();

    @Nullable
    public abstract String getRefreshToken();

    /**
     * Returns a builder seeded from this response, so a copy can differ in only one or two values.
     */
    @NonNull
    public abstract Builder toBuilder();

    @NonNull
    public static Builder builder() {
        // wr0 is the concrete Builder, so every new response starts from it.
        return new wr0();
    }

    /**
     * A code other than OK suggests the remaining values may be absent.
     */
    public enum ResponseCode {
        OK,
        BAD_CONFIG,
    }

    public abstract static class Builder {
        @NonNull
        public abstract Builder setResponseCode(@NonNull ResponseCode responseCode);

        @NonNull
        public abstract Builder setUri(@NonNull String uri);

        @NonNull
        public abstract Builder setFid(@NonNull String fid);

        @NonNull
        public abstract Builder setAuthToken(@NonNull cig token);

        @NonNull
        public abstract Builder setRefreshToken(@NonNull String refreshToken);

        @NonNull
        public abstract AuthResponse build();
    }
}

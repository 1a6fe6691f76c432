/*
 * Holds an installation auth response in final fields: the uri, fid, refresh token, auth token and
 * response code, any of which may be null. The getters return the fields directly. equals and
 * hashCode compare and combine all five fields with null handling. toBuilder copies the values
 * into a new builder, so a changed copy can be built without touching this instance.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class InstallationResponseImpl extends AuthResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final AuthToken authToken;
    public final AuthResponse.ResponseCode responseCode;

    public InstallationResponseImpl(
            String uri, String fid, String refreshToken, AuthToken authToken, AuthResponse.ResponseCode responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    @Nullable
    public String getUri() {
        return uri;
    }

    @Override
    @Nullable
    public String getFid() {
        return fid;
    }

    @Override
    @Nullable
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    @Nullable
    public AuthToken getAuthToken() {
        return authToken;
    }

    @Override
    @Nullable
    public AuthResponse.ResponseCode getResponseCode() {
        return responseCode;
    }

    @Override
    public String toString() {
        return "InstallationResponse{"
                + "uri=" + uri + ", "
                + "fid=" + fid + ", "
                + "refreshToken=" + refreshToken + ", "
                + "authToken=" + authToken + ", "
                + "responseCode=" + responseCode
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AuthResponse is accepted, not only this class, and is compared through its getters.
        // So another implementation that holds equal values counts as equal, and two null fields
        // count as equal.
        if (o instanceof AuthResponse) {
            AuthResponse that = (AuthResponse) o;
            return ((this.uri == null) ? (that.getUri() == null) : this.uri.equals(that.getUri()))
                    && ((this.fid == null) ? (that.getFid() == null) : this.fid.equals(that.getFid()))
                    && ((this.refreshToken == null) ? (that.getRefreshToken() == null) : this.refreshToken.equals(that.getRefreshToken()))
                    && ((this.authToken == null) ? (that.getAuthToken() == null) : this.authToken.equals(that.getAuthToken()))
                    && ((this.responseCode == null) ? (that.getResponseCode() == null) : this.responseCode.equals(that.getResponseCode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in by multiplying by 1000003 and then XOR-ing, so field
        // order matters and a null field adds 0. With all five fields null, the result is 1000003
        // to the fifth power, wrapped to 32 bits.
        int h = 1;
        h *= 1000003;
        h ^= (this.uri == null) ? 0 : this.uri.hashCode();
        h *= 1000003;
        h ^= (this.fid == null) ? 0 : this.fid.hashCode();
        h *= 1000003;
        h ^= (this.refreshToken == null) ? 0 : this.refreshToken.hashCode();
        h *= 1000003;
        h ^= (this.authToken == null) ? 0 : this.authToken.hashCode();
        h *= 1000003;
        h ^= (this.responseCode == null) ? 0 : this.responseCode.hashCode();
        return h;
    }

    @Override
    public AuthResponse.Builder toBuilder() {
        // The builder gets its own copies of the field references, so later changes made through
        // the builder do not alter this object.
        InstallationResponseBuilder builder = new InstallationResponseBuilder();
        builder.uri = getUri();
        builder.fid = getFid();
        builder.refreshToken = getRefreshToken();
        builder.authToken = getAuthToken();
        builder.responseCode = getResponseCode();
        return builder;
    }
}

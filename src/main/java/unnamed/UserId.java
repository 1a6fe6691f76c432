/*
 * Wraps a user identifier string as a value whose equality and hashing depend only on that string.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class UserId extends ClsIdSource.Session.User
{
    public final String identifier;
    
    public UserId(final String identifier) {
        this.identifier = identifier;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any User with an equal identifier counts as equal, including other User subclasses. A
        // null identifier throws NullPointerException here and in hashCode.
        if (o instanceof ClsIdSource.Session.User) {
            final ClsIdSource.Session.User user = (ClsIdSource.Session.User)o;
            if (this.identifier.equals(user.getIdentifier())) {
                return true;
            }
        }
        return false;
    }
    
    @NonNull
    @Override
    public String getIdentifier() {
        return this.identifier;
    }
    
    @Override
    public int hashCode() {
        // XOR with a fixed constant keeps the hash consistent with equals, because equal
        // identifiers give equal hashes.
        return this.identifier.hashCode() ^ 0xF4243;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("User{identifier=");
        sb.append(this.identifier);
        sb.append("}");
        return sb.toString();
    }
}

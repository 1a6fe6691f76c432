/*
 * A Serializable holder for two login tokens, statToken and ptnToken, with getters, setters and a
 * readable toString.
 */
package unnamed;

import java.io.Serializable;

public class LoginResult implements Serializable {
    private String ptnToken;
    private String statToken;

    /**
     * Arguments come in statToken, ptnToken order, the reverse of the field declarations.
     */
    public LoginResult(final String statToken, final String ptnToken) {
        this.statToken = statToken;
        this.ptnToken = ptnToken;
    }

    public String getPtnToken() {
        return this.ptnToken;
    }

    public String getStatToken() {
        return this.statToken;
    }

    public void setPtnToken(final String ptnToken) {
        this.ptnToken = ptnToken;
    }

    public void setStatToken(final String statToken) {
        this.statToken = statToken;
    }

    @Override
    public String toString() {
        // The output looks like LoginResult{statToken='a', ptnToken='b'}, with each value quoted
        // as stored and null printed as null.
        return new StringBuilder("LoginResult{statToken='").append(this.statToken).append("', ptnToken='").append(this.ptnToken).append("\'}").toString();
    }
}

/* Stand-in for the Bz channel SDK (sign-in and billing), which no registry serves: it lets the plug-in run and answers from what it is given. */
package com.bzsuper.sdk.verify;

/**
 * The outcome of a login: whether it succeeded and, if so, the user.
 */
public class UToken {

    private final boolean suc;
    private final String userID;
    private final String token;
    private final String username;

    public UToken(boolean suc, String userID, String token, String username) {
        this.suc = suc;
        this.userID = userID;
        this.token = token;
        this.username = username;
    }

    public boolean isSuc() {
        return suc;
    }

    public String getUserID() {
        return userID;
    }

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }
}

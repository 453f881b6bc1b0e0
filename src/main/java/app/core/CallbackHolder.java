/*
 * Holds one mutable AuthSession reference, so every component given the same holder sees one
 * value.
 */
package app.core;

import session.AuthSession;

public class CallbackHolder {
    /**
     * Null until setCallback runs, so getCallback returns null before then.
     */
    private AuthSession callback;

    public AuthSession getCallback() {
        return callback;
    }

    public void setCallback(AuthSession callback) {
        this.callback = callback;
    }

}

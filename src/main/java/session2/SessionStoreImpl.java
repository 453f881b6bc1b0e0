/*
 * Implements SessionStore by forwarding each call to a LibPrefs opened on the given context. It
 * returns LibPrefs' values unchanged and discards the LibPrefs that the setters return for
 * chaining.
 */
package session2;

import android.content.Context;

/**
 * SessionStoreImpl ，保存 用户信息
 */
public class SessionStoreImpl implements SessionStore{
    private final LibPrefs  mstore;
    public SessionStoreImpl(Context context){
        mstore = LibPrefs.fromContext(context);
    }

    @Override
    public boolean isConsentApproved() {
        // Reads true when no consent flag has been stored.
        return mstore.isConsentApproved();
    }

    @Override
    public void clearUserId() {
        mstore.clearUserId();
    }

    @Override
    public String getUserId() {
        // Null until setUserId has stored an id.
        return mstore.getUserId();
    }

    @Override
    public void setUserId(String userId) {
        mstore.setUserId(userId);
    }

    @Override
    public void setConsentApproved(boolean approved) {
        mstore.setConsentApproved(approved);
    }

    @Override
    public boolean hasUserId() {
        return mstore.hasUserId();
    }

    @Override
    public void clearConsent() {
        mstore.clearConsent();
    }

}

/*
 * Declares storage for a user id and a consent flag: read, set, check and clear.
 */
package session2;

public interface SessionStore {
    boolean isConsentApproved();

    void clearUserId();

    String getUserId();

    void setUserId(String userId);

    void setConsentApproved(boolean approved);

    boolean hasUserId();

    void clearConsent();
}

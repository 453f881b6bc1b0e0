/*
 * Keeps the most recent session state it is given, replacing any earlier one.
 */
package app.auth.session;

import session.SessionState;
import session.Listener;

public class SessionObserver implements Listener {

    private SessionState session = null;

    @Override
    public void onResult(SessionState session) {
        this.session = session;
    }
}

/*
 * A session API with no connection and no listener: both getters always return null.
 */
package app.auth.session;

import session.Connection;
import session.Listener;
import session.SessionApi;

class EmptySessionManager implements SessionApi{

    @Override
    public Connection getConnection() {
        return null;
    }

    @Override
    public Listener getListener() {
        return null;
    }
}

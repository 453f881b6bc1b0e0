/*
 * Keeps response handlers in subscription order, skipping any that are already present by equals,
 * and on disconnect calls onError with null on each one in turn.
 */
package app.auth.session;

import session.Connection;
import session.ResponseHandler;

import java.util.ArrayList;
import java.util.List;

class CallbackRegistry implements Connection {

    private List<ResponseHandler> listeners = new ArrayList<>();

    @Override
    public void subscribe(ResponseHandler subscriber) {
        if (!listeners.contains(subscriber)) {
            listeners.add(subscriber);
        }
    }

    @Override
    public void disconnect() {
        for (ResponseHandler listener : listeners) {
            listener.onError(null);
        }
    }
}

/*
 * A connection that takes a response handler and can disconnect.
 */
package session;

public interface Connection {

    void subscribe(ResponseHandler readHandler);

    void disconnect();
}

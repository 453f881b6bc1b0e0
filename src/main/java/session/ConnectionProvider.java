/*
 * Supplies a Connection along with the Listener that receives session results.
 */
package session;

public interface ConnectionProvider {

    Connection getConnection();

    Listener getListener();
}

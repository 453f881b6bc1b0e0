/*
 * Reads and sets a debug message; implementers pick the setter's return type T.
 */
package api.call;

public interface Debuggable<T> {

        String getDebugMessage();

        T setDebugMessage(String message);

}

/*
 * Checked exception for a bad server response, with an optional message.
 */
package kg.yaros.common.services.exceptions;

public class ServerResponseException extends Exception {
    public ServerResponseException() {
        super();
    }

    public ServerResponseException(String s) {
        super(s);
    }
}

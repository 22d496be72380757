package kg.yaros.common.api.exceptions;

/**
 * A FAILED answer from the server, with its code and message. Unchecked, so it passes through
 * the service proxies unwrapped.
 */
public class ServiceError extends RuntimeException {
    private final int code;

    public ServiceError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

/*
 * Immutable description of a failed task: a numeric code, a user-facing message, an ErrorCategory
 * and an optional cause.
 */
package kg.yaros.common.services.assists;

public class CallbackError {
    /**
     * Code used when no more specific one exists; SimpleAsyncTask.failException and the
     * three-argument fail both use it.
     */
    public static final int ERROR_GENERAL = 100;

    private final int code;
    private final String message;
    private final ErrorCategory category;
    private final Throwable throwable;

    /**
     * Leaves throwable null, so getThrowable reports no cause.
     */
    public CallbackError(int code, String message, ErrorCategory category) {
        this.code = code;
        this.message = message;
        this.category = category;
        this.throwable = null;
    }

    public CallbackError(int code, String message, ErrorCategory category, Throwable throwable) {
        this.code = code;
        this.message = message;
        this.category = category;
        this.throwable = throwable;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public ErrorCategory getCategory() {
        return this.category;
    }

    public Throwable getThrowable() {
        return this.throwable;
    }
}

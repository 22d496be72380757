/*
 * Holds one background task's outcome: a data value or a CallbackError, each constructor filling
 * one side and leaving the other null.
 */
package kg.yaros.common.services.assists;

public class AsyncTaskResult<T> {
    private T data;
    private CallbackError error;

    public AsyncTaskResult(T data) {
        this.data = data;
    }

    public AsyncTaskResult(CallbackError error) {
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public void setObject(T data) {
        this.data = data;
    }

    public CallbackError getError() {
        return error;
    }

    public boolean hasError() {
        return (error != null);
    }

    public void setError(CallbackError error) {
        this.error = error;
    }

    /**
     * False for a success that carried null, so hasError is the test for failure.
     */
    public boolean hasData() {
        return (data != null);
    }

}

/*
 * Base for background jobs that report back through a Callback: doInBackground runs onExecute,
 * which records its outcome through success or a fail variant, and onPostExecute hands that stored
 * result to the callback on completion.
 */
package kg.yaros.common.services.assists;

import android.os.AsyncTask;

import kg.yaros.common.api.exceptions.ServiceError;

public abstract class SimpleAsyncTask<T> extends AsyncTask<Void, Void, Void> {
    /**
     * Set by the last success or fail call, so a later call replaces an earlier one.
     */
    private AsyncTaskResult<T> result;
    private Callback<T> callback;

    public SimpleAsyncTask(Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(Void... params) {
        onExecute();
        return null;
    }

    protected abstract void onExecute() throws ServiceError;

    protected void success(T object) {
        result = new AsyncTaskResult<T>(object);
    }

    protected void failException(String message, Throwable throwable) {
        result = new AsyncTaskResult<T>(new CallbackError(CallbackError.ERROR_GENERAL, message, ErrorCategory.EXCEPTION, throwable));
    }

    protected void fail(int code, String message, ErrorCategory category, Throwable throwable) {
        result = new AsyncTaskResult<T>(new CallbackError(code, message, category, throwable));
    }

    protected void fail(String message, ErrorCategory category, Throwable throwable) {
        result = new AsyncTaskResult<T>(new CallbackError(CallbackError.ERROR_GENERAL, message, category, throwable));
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // With no callback the result is dropped.
        if (callback != null) {
            // Runs before onError or onSuccess, for work common to both outcomes.
            callback.onPostExecute();

            // An onExecute that recorded nothing counts as failed.
            if (result == null)
                failException("Нет результата", null);
            // A recorded error wins over data; otherwise onSuccess gets the data, which may be
            // null.
            if (result.getError() != null)
                callback.onError(result.getError());
            else
                callback.onSuccess(result.getData());
        }
    }
}

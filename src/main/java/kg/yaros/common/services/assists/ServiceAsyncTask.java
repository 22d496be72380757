/*
 * Runs onExecute in the background and turns whatever it throws into a failure result, so a
 * subclass only has to call success or fail for expected outcomes.
 */
package kg.yaros.common.services.assists;

import kg.yaros.common.api.exceptions.ServiceError;

import retrofit.RetrofitError;

public abstract class ServiceAsyncTask<T> extends SimpleAsyncTask<T> {
    public ServiceAsyncTask(Callback<T> callback) {
        super(callback);
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            onExecute();
        } catch (ServiceError serviceError) {
            serviceError(serviceError);
        } catch (Throwable throwable) {
            // Retrofit errors pass the service proxies unwrapped
            if (throwable instanceof RetrofitError) {
                RetrofitError retrofitError = (RetrofitError) throwable;
                RetrofitError.Kind kind = retrofitError.getKind();
                // Network and HTTP kinds become NETWORK failures; any other Retrofit kind is
                // treated as an API fault.
                if (kind == RetrofitError.Kind.NETWORK || kind == RetrofitError.Kind.HTTP) {
                    fail(CallbackError.ERROR_GENERAL, "Не удалось соедениться с сервером", ErrorCategory.NETWORK, retrofitError);
                } else {
                    fail(CallbackError.ERROR_GENERAL, "Произошла ошибка в API сервисе", ErrorCategory.API, retrofitError);
                }
            } else {
                // Any other throwable is recorded as an EXCEPTION with the general code.
                failException("Произошла ошибка", throwable);
            }
        }

        return null;
    }

    /**
     * Keeps the service's own code and message; subclasses may override to map them differently.
     */
    protected void serviceError(ServiceError serviceError) {
        fail(serviceError.getCode(), serviceError.getMessage(), ErrorCategory.SERVICE_ERROR, serviceError);
    }
}

/*
 * Wraps each Retrofit-created service in a dynamic proxy of the same interface, so every call is
 * forwarded to the Retrofit instance and its result is checked before the caller gets it. A
 * ResponseDto whose meta status is FAILED becomes a ServiceError with the server's code and
 * message; any other result is returned as is.
 */
package kg.yaros.eda.common.api;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import kg.yaros.common.api.exceptions.ServiceError;
import kg.yaros.eda.common.model.dto.ResponseDto;

import retrofit.RestAdapter;

public class RestAdapterWithResponseValidationWrapper {

    private RestAdapter restAdapter;

    public RestAdapterWithResponseValidationWrapper(RestAdapter restAdapter) {
        this.restAdapter = restAdapter;
    }

    public <T> T create(final Class<T> clazz) {
        final T restService = restAdapter.create(clazz);

        Object instance = Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { clazz },
            new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    // The target method is looked up by name and parameter types on the Retrofit
                    // object, so the proxy forwards each interface call to the matching method.
                    Method restMethod = restService.getClass().getMethod(method.getName(), method.getParameterTypes());
                    Object response;
                    try {
                        response = restMethod.invoke(restService, args);
                    } catch (InvocationTargetException e) {
                        // the call's own error (a RetrofitError), not the reflection wrapper
                        throw e.getCause();
                    }

                    validateRestResponse(response);

                    return response;
                }
            });

        return (T)instance;
    }

    private void validateRestResponse(Object response) throws ServiceError {
        // Results that are not a ResponseDto pass through without a check.
        if (response instanceof ResponseDto) {
            ResponseDto<?>.Meta meta = ((ResponseDto) response).getMeta();
            if (meta.getStatus() == ResponseDto.Status.FAILED) {
                throw new ServiceError(meta.getCode(), meta.getMessage());
            }
        }
    }
}

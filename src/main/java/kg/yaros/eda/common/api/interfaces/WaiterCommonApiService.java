/*
 * A single Retrofit call that takes a waiter_token and returns a WaiterSyncAnswer bundling menu
 * categories, products, orders, options and order statuses in one response.
 */
package kg.yaros.eda.common.api.interfaces;

import kg.yaros.eda.common.model.WaiterSyncAnswer;
import kg.yaros.eda.common.model.dto.ResponseDto;

import retrofit.http.GET;
import retrofit.http.Query;

public interface WaiterCommonApiService {

    @GET("/api/")
    ResponseDto<WaiterSyncAnswer> getFirstData(@Query("access_key") String accessKey,
                                               @Query("mode") String mode,
                                               @Query("waiter_token") String token);
}

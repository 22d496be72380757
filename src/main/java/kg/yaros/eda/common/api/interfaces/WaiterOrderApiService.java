/*
 * Retrofit calls for a waiter's orders: syncing orders since a date, reading one order, printing
 * its check, creating or editing an order and listing its product packs. Every call hits /api/
 * with access_key and mode and authenticates with waiter_token, and the single-order reads also
 * take order_id. Only addOrder and editOrder send a body, which is the WaiterOrder serialized by
 * the adapter's converter, and they return the server's WaiterOrder.
 */
package kg.yaros.eda.common.api.interfaces;

import java.util.Date;
import java.util.List;

import kg.yaros.eda.common.model.WaiterOrder;
import kg.yaros.eda.common.model.WaiterOrderSyncAnswer;
import kg.yaros.eda.common.model.dto.ProductPack;
import kg.yaros.eda.common.model.dto.ResponseDto;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface WaiterOrderApiService {
    /**
     * Retrofit turns the Date into text with String.valueOf, so date_from carries Date.toString()
     * output in the JVM's default time zone rather than a numeric timestamp.
     */
    @GET("/api/")
    ResponseDto<WaiterOrderSyncAnswer> getOrderList(@Query("access_key") String accessKey,
                                                  @Query("mode") String mode,
                                                    @Query("waiter_token") String token,
                                                    @Query("date_from") Date dateFrom);

    @GET("/api/")
    ResponseDto<WaiterOrder> getOrderById(@Query("access_key") String accessKey,
                                             @Query("mode") String mode,
                                             @Query("order_id") Long orderId,
                                             @Query("waiter_token") String token);

    /**
     * Has the same parameters and return type as getOrderById, so the two requests differ only by
     * the mode value the caller supplies.
     */
    @GET("/api/")
    ResponseDto<WaiterOrder> getOrder(@Query("access_key") String accessKey,
                                          @Query("mode") String mode,
                                          @Query("order_id") Long orderId,
                                          @Query("waiter_token") String token);

    @GET("/api/")
    ResponseDto<WaiterOrder> printCheck(@Query("access_key") String accessKey,
                                      @Query("mode") String mode,
                                      @Query("order_id") Long orderId,
                                      @Query("waiter_token") String token);

    @POST("/api/")
    ResponseDto<WaiterOrder> addOrder(@Query("access_key") String accessKey,
                                      @Query("mode") String mode,
                                      @Query("waiter_token") String token,
                                      @Body WaiterOrder waiterOrder);

    @POST("/api/")
    ResponseDto<WaiterOrder> editOrder(@Query("access_key") String accessKey,
                                      @Query("mode") String mode,
                                      @Query("waiter_token") String token,
                                      @Body WaiterOrder waiterOrder);

    /**
     * Unlike the other reads this returns a list, with one ProductPack for each entry in the
     * server's answer.
     */
    @GET("/api/")
    ResponseDto<List<ProductPack>> getProductPackByOrderId(@Query("access_key") String accessKey,
                                                           @Query("mode") String mode,
                                                           @Query("order_id") Long orderId,
                                                           @Query("waiter_token") String token);

}

/*
 * Declares the Retrofit calls for a waiter's session: obtaining organization and waiter tokens,
 * signing out, registering a GCM push token, sending a testemotion message and listing an
 * organization's waiters. Every call goes to the same /api/ path with access_key and mode, so one
 * operation is told apart from another only by the mode string and the other query values the
 * caller passes. The login-style calls return WaiterLogin, whose waiterToken and orgToken fields
 * match the waiter_token and org_token parameters the other calls take. Each method returns its
 * result directly, so Retrofit runs it synchronously on the calling thread.
 */
package kg.yaros.eda.common.api.interfaces;

import java.util.List;

import kg.yaros.eda.common.model.Waiter;
import kg.yaros.eda.common.model.WaiterLogin;
import kg.yaros.eda.common.model.WaiterTestemotionAnswer;
import kg.yaros.eda.common.model.dto.ResponseDto;

import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface BaseWaiterApiService {

    @GET("/api/")
    ResponseDto <WaiterLogin> loginWaiter(@Query("access_key") String accessKey,
                                             @Query("mode") String mode,
                                             @Query("name") String orgLogin,
                                             @Query("password") String orgPassword,
                                             @Query("org_token") String orgToken);

    @GET("/api/")
    ResponseDto<WaiterLogin> getOrgToken(@Query("access_key") String accessKey,
                                         @Query("mode") String mode,
                                         @Query("code") Long code,
                                         @Query("name") String name,
                                         @Query("phone") String phone);

    @GET("/api/")
    ResponseDto<WaiterLogin> logoutWaiter(@Query("access_key") String accessKey,
                                         @Query("mode") String mode,
                                         @Query("waiter_token") String token);

    /**
     * Although this is a POST, every value goes in the URL query string and the request has no
     * body.
     */
    @POST("/api/")
    ResponseDto<WaiterLogin> sendGcmToken(@Query("access_key") String accessKey,
                                         @Query("mode") String mode,
                                         @Query("waiter_token") String token,
                                          @Query("gcm_token") String gcmToken);

    @POST("/api/")
    ResponseDto<WaiterTestemotionAnswer> sendTestemotion(@Query("access_key") String accessKey,
                                                         @Query("mode") String mode,
                                                         @Query("waiter_token") String token,
                                                         @Query("theme") String theme,
                                                         @Query("content") String content);

    @GET("/api/")
    ResponseDto<List<Waiter>> getWaiters(@Query("access_key") String accessKey,
                                         @Query("mode") String mode,
                                         @Query("org_token") String orgToken);
}

/*
 * Retrofit calls that read the waiter menu; each returns a WaiterMenuCategoriesDto from /api/ and
 * sends access_key, mode and waiter_token. getCategories and getProducts have identical signatures
 * and so differ only by the mode value, while getKitchenMenu selects by waiter_id instead of
 * category_id.
 */
package kg.yaros.eda.common.api.interfaces;

import kg.yaros.eda.common.model.dto.ResponseDto;
import kg.yaros.eda.common.model.dto.WaiterMenuCategoriesDto;

import retrofit.http.GET;
import retrofit.http.Query;

public interface WaiterProductsApiService {

    @GET("/api/")
    ResponseDto<WaiterMenuCategoriesDto> getCategories(@Query("access_key") String accessKey,
                                                      @Query("mode") String mode,
                                                      @Query("category_id") Long categoryId,
                                                      @Query("waiter_token") String token);

    @GET("/api/")
    ResponseDto<WaiterMenuCategoriesDto> getProducts(@Query("access_key") String accessKey,
                                                    @Query("mode") String mode,
                                                    @Query("category_id") Long categoryId,
                                                    @Query("waiter_token") String token);

    @GET("/api/")
    ResponseDto<WaiterMenuCategoriesDto> getKitchenMenu(@Query("access_key") String accessKey,
                                                     @Query("mode") String mode,
                                                     @Query("waiter_id") Long waiterId,
                                                     @Query("waiter_token") String token);
}

/*
 * Two Retrofit calls, one listing organizations and one fetching a single organization's details;
 * unlike the waiter services they target /beta/api/ and take no token, only access_key and mode.
 */
package kg.yaros.eda.common.api.interfaces;

import kg.yaros.eda.common.model.Organization;
import kg.yaros.eda.common.model.dto.OrganizationsDto;
import kg.yaros.eda.common.model.dto.ResponseDto;

import retrofit.http.GET;
import retrofit.http.Query;

public interface OrganizationApiService {

    @GET("/beta/api/")
    ResponseDto<OrganizationsDto> listOrganizations(@Query("access_key") String accessKey,
                                                    @Query("mode") String mode);

    @GET("/beta/api/")
    ResponseDto<Organization> getOrganizationDetails(@Query("access_key") String accessKey,
                                                     @Query("mode") String mode,
                                                     @Query("place_id") Long orgId);
}

/*
 * Client for the organization endpoints of the portal API. Retrofit builds the service with a
 * Jackson converter, and the service is wrapped so a response with FAILED status throws
 * ServiceError instead of returning. Each public method sends the fixed access key and a mode
 * naming the operation, then returns only the payload.
 */
package kg.yaros.eda.common.api;

import kg.yaros.eda.common.api.convertors.JacksonConverter;
import kg.yaros.eda.common.api.interfaces.OrganizationApiService;
import kg.yaros.eda.common.model.Organization;
import kg.yaros.eda.common.model.dto.OrganizationsDto;

import retrofit.RestAdapter;

public class Api {
    /**
     * Set the portal.api.host system property to point at another server.
     */
    public static final String HOST = System.getProperty("portal.api.host", "http://portal.example");
    
    public static final String ACCESS_KEY = "<ACCESS_KEY>";

    public static final String MODE_PLACE_LIST = "placelist";
    public static final String MODE_PLACE_SINGLE = "placesingle";

    private RestAdapter restAdapter = new RestAdapter.Builder().setEndpoint(HOST).
            setConverter(new JacksonConverter()).setLogLevel(RestAdapter.LogLevel.NONE).build();
    private final OrganizationApiService organizationApiService;

    public Api() {
        RestAdapterWithResponseValidationWrapper restAdapterWrapper = new RestAdapterWithResponseValidationWrapper(restAdapter);

        organizationApiService = restAdapterWrapper.create(OrganizationApiService.class);
    }

    public OrganizationsDto getOrganizationList() {
        return organizationApiService.listOrganizations(ACCESS_KEY,
                MODE_PLACE_LIST).getData();
    }

    public Organization getOrganizationDetails(Long organizationId) {
        return organizationApiService.getOrganizationDetails(ACCESS_KEY,
                MODE_PLACE_SINGLE, organizationId).getData();
    }

    /**
     * Fetches the list, then the details of the first organization; an empty list makes get(0)
     * throw.
     */
    public static void main(String[] args) {
        Api api = new Api();
        OrganizationsDto organizationsDto = api.getOrganizationList();
        api.getOrganizationDetails(organizationsDto.getOrganizations().get(0).getId());
    }
}

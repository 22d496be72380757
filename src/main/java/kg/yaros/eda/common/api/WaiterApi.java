/*
 * Client for the staff-side API used by waiters, covering organizations, waiters and login, menu
 * categories and products, orders and checks, and a full data load. Four Retrofit services are
 * built once through the validation wrapper, so their calls throw ServiceError when the server
 * reports FAILED. getKitchenMenu and getOrganizationList instead create plain services from the
 * adapter on each call and skip that check. Each method passes the fixed access key and one of the
 * mode constants, and most return only the payload of the ResponseDto.
 */
package kg.yaros.eda.common.api;

import java.util.Date;
import java.util.List;

import kg.yaros.common.api.exceptions.ServiceError;
import kg.yaros.eda.common.api.convertors.JacksonConverter;
import kg.yaros.eda.common.api.interfaces.BaseWaiterApiService;
import kg.yaros.eda.common.api.interfaces.OrganizationApiService;
import kg.yaros.eda.common.api.interfaces.WaiterCommonApiService;
import kg.yaros.eda.common.api.interfaces.WaiterOrderApiService;
import kg.yaros.eda.common.api.interfaces.WaiterProductsApiService;
import kg.yaros.eda.common.model.Waiter;
import kg.yaros.eda.common.model.WaiterLogin;
import kg.yaros.eda.common.model.WaiterMenuCategory;
import kg.yaros.eda.common.model.WaiterMenuProduct;
import kg.yaros.eda.common.model.WaiterOrder;
import kg.yaros.eda.common.model.WaiterOrderSyncAnswer;
import kg.yaros.eda.common.model.WaiterSyncAnswer;
import kg.yaros.eda.common.model.WaiterTestemotionAnswer;
import kg.yaros.eda.common.model.dto.OrganizationsDto;
import kg.yaros.eda.common.model.dto.ResponseDto;
import kg.yaros.eda.common.model.dto.WaiterMenuCategoriesDto;

import retrofit.RestAdapter;

public class WaiterApi {

    /**
     * Defaults to the staff host unless the waiter.api.host system property is set.
     */
    public static final String HOST = System.getProperty("waiter.api.host", "http://staff.portal.example");

    /**
     * Sent as the first argument of every call here.
     */
    public static final String ACCESS_KEY = "<WAITER_ACCESS_KEY>";

    public static final String MODE_PLACE_LIST = "placelist";
    public static final String MODE_PLACE_SINGLE = "placesingle";

    /**
     * Each mode is sent as the second argument and selects the server operation; placelist and
     * placesingle match the values in Api.
     */
    public static final String MODE_KITCHEN_MENU = "kitchen_menu";
    public static final String MODE_ADD_ORDER = "add_order";
    public static final String MODE_EDIT_ORDER = "edit_order";
    public static final String MODE_CATEGORY_MENU = "category_menu";
    public static final String MODE_PRODUCTS_MENU = "products_menu";
    public static final String MODE_GET_ORDERS = "get_orders";
    public static final String MODE_GET_ORDER = "get_order";
    public static final String MODE_PRINT_CHECK = "checkout";
    public static final String MODE_GET_WAITERS = "get_waiters";
    public static final String MODE_GET_ORG_TOKEN = "get_orgtoken";
    public static final String MODE_LOGIN_WAITER = "login_waiter";
    public static final String MODE_LOGOUT_WAITER = "logout_waiter";
    public static final String MODE_SEND_GCM_TOKEN = "add_gcm_token";
    public static final String MODE_SEND_TESTEMOTION = "add_testemotion";
    public static final String MODE_GET_ALL_DATA = "get_all_data";

    /**
     * Shared by all services of this instance; the wrapped ones are created from it in the
     * constructor.
     */
    private RestAdapter restAdapter = new RestAdapter.Builder().setEndpoint(HOST).
            setConverter(new JacksonConverter()).setLogLevel(RestAdapter.LogLevel.NONE).build();
    private final BaseWaiterApiService baseWaiterApiService;
    private final WaiterOrderApiService waiterOrderApiService;
    private final WaiterProductsApiService waiterProductsApiService;
    private final WaiterCommonApiService waiterCommonApiService;

    public WaiterApi() {
        RestAdapterWithResponseValidationWrapper restAdapterWrapper = new RestAdapterWithResponseValidationWrapper(restAdapter);

        // Each create call makes a Retrofit service and a proxy around it, so they are built once
        // here and reused.
        this.baseWaiterApiService = restAdapterWrapper.create(BaseWaiterApiService.class);
        this.waiterOrderApiService = restAdapterWrapper.create(WaiterOrderApiService.class);
        this.waiterProductsApiService = restAdapterWrapper.create(WaiterProductsApiService.class);
        this.waiterCommonApiService = restAdapterWrapper.create(WaiterCommonApiService.class);
    }

    //отдаст всю кухню
    public ResponseDto<WaiterMenuCategoriesDto> getKitchenMenu(Long waiterId, String waiterToken) {
        // Uses an unwrapped service, so a FAILED status comes back inside the ResponseDto for the
        // caller to inspect instead of being thrown.
        return restAdapter.create(WaiterProductsApiService.class).getKitchenMenu(ACCESS_KEY, MODE_KITCHEN_MENU, waiterId, waiterToken);
    }

    //оформить заказ
    public ResponseDto<WaiterOrder> addOrder(WaiterOrder waiterOrder, String waiterToken) {
        // Returns the whole ResponseDto, but because the service is wrapped, a FAILED status has
        // already thrown ServiceError; addOrderNew below returns only the order.
        return waiterOrderApiService.addOrder(ACCESS_KEY, MODE_ADD_ORDER, waiterToken, waiterOrder);
    }
    public WaiterOrder addOrderNew(WaiterOrder waiterOrder, String waiterToken) {
        return waiterOrderApiService.addOrder(ACCESS_KEY, MODE_ADD_ORDER, waiterToken, waiterOrder).getData();
    }

    //редактировать заказ
    public ResponseDto<WaiterOrder> editOrder(WaiterOrder waiterOrder, String waiterToken) {
        // As with addOrder, the meta is returned, but failures arrive as ServiceError.
        return waiterOrderApiService.editOrder(ACCESS_KEY, MODE_EDIT_ORDER, waiterToken, waiterOrder);
    }
    public WaiterOrder editOrderNew(WaiterOrder waiterOrder, String waiterToken) {
        return waiterOrderApiService.editOrder(ACCESS_KEY, MODE_EDIT_ORDER, waiterToken, waiterOrder).getData();
    }

    //отдаст все категории под заданной категорией
    public List<WaiterMenuCategory> getCategory(Long categoryId, String waiterToken) {
        // The categories and products calls share WaiterMenuCategoriesDto; this method reads its
        // category list and getProducts reads its product list.
        ResponseDto<WaiterMenuCategoriesDto> waiterMenuCategoriesResponseDto = waiterProductsApiService.getCategories(ACCESS_KEY, MODE_CATEGORY_MENU, categoryId, waiterToken);
        return waiterMenuCategoriesResponseDto.getData().getWaiterMenuCategoryList();
    }

    // отдаст список заказов
    public WaiterOrderSyncAnswer getOrders(String userToken, Date date) {
        // Only the payload is returned; the meta is dropped once validation has passed.
        ResponseDto<WaiterOrderSyncAnswer> waiterOrderSyncAnswerResponseDto = waiterOrderApiService.getOrderList(ACCESS_KEY, MODE_GET_ORDERS, userToken, date);
        return waiterOrderSyncAnswerResponseDto.getData();
    }

    // отдаст заказ с товарами
    public WaiterOrder getOrder(Long id, String userToken) {
        ResponseDto<WaiterOrder> waiterOrderResponseDto = waiterOrderApiService.getOrder(ACCESS_KEY, MODE_GET_ORDER, id, userToken);
        return waiterOrderResponseDto.getData();
    }

    // пробить чек
    public WaiterOrder printCheck(Long id, String userToken) {
        // Sends the order id with the checkout mode and returns the order as the server reports
        // it.
        ResponseDto<WaiterOrder> waiterOrderResponseDto = waiterOrderApiService.printCheck(ACCESS_KEY, MODE_PRINT_CHECK, id, userToken);
        return waiterOrderResponseDto.getData();
    }

    // отдаст продукты по категории
    public List<WaiterMenuProduct> getProducts(Long categoryId, String waiterToken) {
        ResponseDto<WaiterMenuCategoriesDto> waiterMenuCategoriesResponseDto = waiterProductsApiService.getProducts(ACCESS_KEY, MODE_PRODUCTS_MENU, categoryId, waiterToken);
        return waiterMenuCategoriesResponseDto.getData().getWaiterMenuProductList();
    }

    // отдаст список всех заведений
    public OrganizationsDto getOrganizationList() {
        // Same request as Api.getOrganizationList, but against this class's host and key and
        // without the FAILED check, since the service is created directly from the adapter.
        return restAdapter.create(OrganizationApiService.class).listOrganizations(ACCESS_KEY, MODE_PLACE_LIST).getData();
    }

    // отдаст список всех официантов
    public List<Waiter> getWaiters(String orgToken) {
        ResponseDto<List<Waiter>> waiterListResponseDto = baseWaiterApiService.getWaiters(ACCESS_KEY, MODE_GET_WAITERS, orgToken);
        return waiterListResponseDto.getData();
    }

    // залогинить официанта
    public WaiterLogin loginWaiter(String login, String password, String orgToken) {
        // The organization token goes along with the waiter's login and password; getOrgToken
        // below returns one.
        ResponseDto<WaiterLogin> waiterLoginResponseDto = baseWaiterApiService.loginWaiter(ACCESS_KEY, MODE_LOGIN_WAITER, login, password, orgToken);
        return waiterLoginResponseDto.getData();
    }

    // получить токен для заведения
    public WaiterLogin getOrgToken(Long code, String name, String phone) throws ServiceError {
        // getOrgToken declares ServiceError, which the wrapper throws when the server reports
        // FAILED; the other wrapped calls raise it the same way.
        ResponseDto<WaiterLogin> waiterLoginResponseDto = baseWaiterApiService.getOrgToken(ACCESS_KEY, MODE_GET_ORG_TOKEN, code, name, phone);
        return waiterLoginResponseDto.getData();
    }

    // получить все данные
    public WaiterSyncAnswer getFirstData(String waiterToken) {
        // Uses the common service, which is separate from the waiter, order and product services.
        ResponseDto<WaiterSyncAnswer> waiterSyncAnswerResponseDto = waiterCommonApiService.getFirstData(ACCESS_KEY, MODE_GET_ALL_DATA, waiterToken);
        return waiterSyncAnswerResponseDto.getData();
    }

    // отправить GCM токен
    public WaiterLogin sendGcmToken(String userToken, String gcmToken) {
        // Sends the user token together with the GCM token; the reply is parsed as WaiterLogin.
        ResponseDto<WaiterLogin> waiterLoginResponseDto = baseWaiterApiService.sendGcmToken(ACCESS_KEY, MODE_SEND_GCM_TOKEN, userToken, gcmToken);
        return waiterLoginResponseDto.getData();
    }

    // отправить тестэмоцию
    public WaiterTestemotionAnswer sendTestemotion(String userToken, String theme, String content) {
        // theme and content are sent along with the user token, and the reply is parsed as
        // WaiterTestemotionAnswer.
        ResponseDto<WaiterTestemotionAnswer> waiterTestemotionAnswerResponseDto = baseWaiterApiService.sendTestemotion(ACCESS_KEY, MODE_SEND_TESTEMOTION,
                userToken, theme, content);
        return waiterTestemotionAnswerResponseDto.getData();
    }

    // отправить TOKEN при логауте
    public WaiterLogin logoutWaiter(String userToken) {
        // The reply is parsed as WaiterLogin, as for login.
        ResponseDto<WaiterLogin> waiterLoginResponseDto = baseWaiterApiService.logoutWaiter(ACCESS_KEY, MODE_LOGOUT_WAITER, userToken);
        return waiterLoginResponseDto.getData();
    }

}

/*
 * End-to-end tests of AuthService, WaiterUserService and WaiterOrderService against the server
 * started by TestSupport.startServer. Each service call receives a Result callback, and call()
 * runs the main looper until two callbacks arrive. ok() then expects success, while assertError
 * checks the code, message and SERVICE_ERROR category. The expected names, ids and messages are
 * the data that server returns.
 */
package kg.yaros.eda.waiter.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit.RestAdapter;

import kg.yaros.common.services.assists.Callback;
import kg.yaros.common.services.assists.CallbackError;
import kg.yaros.common.services.assists.ErrorCategory;
import kg.yaros.common.services.assists.ServiceAsyncTask;
import kg.yaros.eda.common.api.RestAdapterWithResponseValidationWrapper;
import kg.yaros.eda.common.api.WaiterApi;
import kg.yaros.eda.common.api.convertors.JacksonConverter;
import kg.yaros.eda.common.api.interfaces.WaiterOrderApiService;
import kg.yaros.eda.common.model.Waiter;
import kg.yaros.eda.common.model.WaiterLogin;
import kg.yaros.eda.common.model.WaiterMenuCategory;
import kg.yaros.eda.common.model.WaiterMenuProduct;
import kg.yaros.eda.common.model.WaiterOrder;
import kg.yaros.eda.common.model.WaiterOrderStatuses;
import kg.yaros.eda.common.model.WaiterProperties;
import kg.yaros.eda.common.model.WaiterSyncAnswer;
import kg.yaros.eda.common.model.WaiterTestemotionAnswer;
import kg.yaros.eda.waiter.TestSupport;
import kg.yaros.eda.waiter.dao.WaiterOrderDao;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * Records callbacks in arrival order: exactly two are expected, onPostExecute first, then
     * onSuccess or onError.
     */
    private static final class Result<T> extends Callback<T> {
        final List<String> calls = new ArrayList<>();
        T data;
        CallbackError error;

        @Override
        public void onPostExecute() {
            calls.add("post");
        }

        @Override
        public void onSuccess(T data) {
            this.data = data;
            calls.add("success");
        }

        @Override
        public void onError(CallbackError error) {
            this.error = error;
            calls.add("error");
        }
    }

    private static <T> Result<T> call(Consumer<Callback<T>> service) throws Exception {
        Result<T> result = new Result<>();
        service.accept(result);
        // TestSupport.waitUntil gives up with an AssertionError after 15 seconds.
        TestSupport.waitUntil(() -> result.calls.size() == 2);
        return result;
    }

    private static <T> T ok(Consumer<Callback<T>> service) throws Exception {
        Result<T> result = call(service);
        // The assertion message is the error's own text, so a failed call shows the server's
        // reason.
        assertNull(result.error == null ? null : result.error.getMessage(), result.error);
        assertEquals(Arrays.asList("post", "success"), result.calls);
        return result.data;
    }

    private static void assertError(Result<?> result, int code, String message) {
        assertEquals(Arrays.asList("post", "error"), result.calls);
        assertEquals(code, result.error.getCode());
        assertEquals(message, result.error.getMessage());
        assertEquals(ErrorCategory.SERVICE_ERROR, result.error.getCategory());
    }

    private static String orgToken() {
        // Each call activates again with code 1234 and an empty phone.
        return new WaiterApi().getOrgToken(1234L, "Тест", "").getOrgToken();
    }

    private static String waiterToken(String login, String password) {
        return new WaiterApi().loginWaiter(login, password, orgToken()).getWaiterToken();
    }

    private static WaiterOrder.WaiterProductOrder row(long productId, int quantity) {
        return new WaiterOrder.WaiterProductOrder(productId, new BigDecimal(quantity), 0, new Date());
    }

    /**
     * Rows must come back in the given order, each with status 1.
     */
    private static void assertAcceptedRows(WaiterOrder order, Long... productIds) {
        List<Long> ids = new ArrayList<>();
        for (WaiterOrder.WaiterProductOrder row : order.getWaiterProductOrder()) {
            ids.add(row.getId());
            assertEquals(1, row.getStatusProductOrder());
        }
        assertEquals(Arrays.asList(productIds), ids);
    }

    private static List<Long> ids(List<WaiterOrder> orders) {
        List<Long> ids = new ArrayList<>();
        for (WaiterOrder order : orders) {
            ids.add(order.getId());
        }
        return ids;
    }

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void activationLoginWrongPasswordAndLogout() throws Exception {
        AuthService auth = AuthService.getInstance();
        WaiterLogin org = ok(cb -> auth.authOrganization(1234L, "Тест", "(+996)555 123-456", cb));
        assertEquals("Кафе «Тестовое»", org.getOrgName());
        assertEquals("org-token-cafe-1", org.getOrgToken());

        WaiterLogin waiter = ok(cb -> auth.authUser("maria", "2222", org.getOrgToken(), cb));
        assertEquals("Мария Иванова", waiter.getWaiterName());
        assertEquals(Long.valueOf(2), waiter.getWaiterId());
        assertTrue(waiter.getWaiterToken().length() > 0);

        // A wrong password is a service error with code 2, not a network failure.
        Result<WaiterLogin> wrong = call(cb -> auth.authUser("maria", "1111", org.getOrgToken(), cb));
        assertError(wrong, 2, "Неверный логин или пароль");

        WaiterLogin loggedOut = ok(cb -> auth.logoutUser(waiter.getWaiterToken(), cb));
        assertNull(loggedOut.getWaiterToken());
        // The token from before logout is now rejected with code 3.
        Result<WaiterSyncAnswer> stale = call(cb -> WaiterUserService.getInstance().getAllData(waiter.getWaiterToken(), cb));
        assertError(stale, 3, "Необходимо войти заново");
    }

    @Test
    public void unreachableServerIsANetworkError() throws Exception {
        int port;
        // Binding to port 0 yields a free port, and closing it leaves nothing listening there. The
        // request is then refused, which should be reported under the NETWORK category.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        final WaiterOrderApiService service = new RestAdapterWithResponseValidationWrapper(new RestAdapter.Builder()
                .setEndpoint("http://127.0.0.1:" + port).setConverter(new JacksonConverter()).build())
                .create(WaiterOrderApiService.class);
        // Runs the API call in a ServiceAsyncTask directly, without a service class, so only the
        // connection failure decides the result.
        Result<WaiterOrder> result = call(cb -> new ServiceAsyncTask<WaiterOrder>(cb) {
            @Override
            protected void onExecute() {
                success(service.getOrder(WaiterApi.ACCESS_KEY, WaiterApi.MODE_GET_ORDER, 1L, "token").getData());
            }
        }.execute());
        assertEquals(Arrays.asList("post", "error"), result.calls);
        assertEquals(ErrorCategory.NETWORK, result.error.getCategory());
    }

    @Test
    public void syncWaitersAndFeedback() throws Exception {
        String token = waiterToken("ivan", "1111");
        WaiterUserService users = WaiterUserService.getInstance();
        WaiterSyncAnswer sync = ok(cb -> users.getAllData(token, cb));

        // Maps category id to parent id. Category 1 has parent 0 and category 4 has parent 1.
        Map<Long, Long> parents = new HashMap<>();
        for (WaiterMenuCategory category : sync.getWaiterMenuCategoryList()) {
            parents.put(category.getId(), category.getParentId());
        }
        assertEquals(Long.valueOf(0), parents.get(1L));
        assertEquals(Long.valueOf(1), parents.get(4L));
        assertEquals(5, parents.size());
        WaiterMenuProduct stopped = null;
        for (WaiterMenuProduct product : sync.getWaiterMenuProductList()) {
            // Keeps the product with id 5, whose stop flag and price are checked below.
            stopped = product.getId() == 5L ? product : stopped;
        }
        assertEquals(8, sync.getWaiterMenuProductList().size());
        assertEquals(Long.valueOf(4), stopped.getCategoryId());
        assertEquals(1, stopped.getStop());
        assertEquals(0, new BigDecimal(450).compareTo(stopped.getPrice()));
        Map<String, String> options = new HashMap<>();
        for (WaiterProperties option : sync.getWaiterPropertiesList()) {
            options.put(option.getName(), option.getValue());
        }
        assertEquals("10", options.get("service_percent"));
        assertEquals("2", options.get("num_columns"));
        List<Long> statusIds = new ArrayList<>();
        for (WaiterOrderStatuses status : sync.getWaiterOrderStatusesList()) {
            statusIds.add(status.getOrderId());
        }
        assertTrue(statusIds.contains(1L));

        List<Waiter> waiters = ok(cb -> users.getWaiters(orgToken(), cb));
        assertEquals(2, waiters.size());
        Result<List<Waiter>> unknownOrg = call(cb -> users.getWaiters("no-such-org", cb));
        assertError(unknownOrg, 2, "Заведение не найдено, активируйте приложение заново");

        WaiterTestemotionAnswer answer = ok(cb -> users.sendTestemotion(token, "Обслуживание", "Всё хорошо", cb));
        assertEquals("Спасибо, ваш отзыв отправлен", answer.getMessage());
    }

    @Test
    public void orderIsAddedEditedListedAndClosed() throws Exception {
        String token = waiterToken("maria", "2222");
        WaiterOrderService service = WaiterOrderService.getInstance();
        WaiterOrderDao dao = WaiterOrderDao.getInstance();
        // The negated current time gives a negative local id that differs between runs.
        long localId = -System.currentTimeMillis();
        WaiterOrder local = new WaiterOrder();
        local.setId(localId);
        local.setTableName("Стол 7");
        local.setCreationDate(new Date());
        local.getWaiterProductOrder().addAll(Arrays.asList(row(2, 1), row(7, 2)));

        // After addOrder the local id is gone and the order is stored under the positive server
        // id.
        WaiterOrder added = ok(cb -> service.addOrder(token, local, cb));
        long id = added.getId();
        assertTrue(id > 0);
        assertNull(dao.get(localId));
        assertEquals("Стол 7", dao.get(id).getTableName());
        assertAcceptedRows(dao.get(id), 2L, 7L);

        // Editing adds product 3 to the order that addOrder returned. The server's copy must then
        // list rows 2, 7 and 3.
        added.getWaiterProductOrder().add(row(3, 1));
        WaiterOrder edited = ok(cb -> service.editOrder(token, added, cb));
        assertEquals(Long.valueOf(id), edited.getId());
        assertAcceptedRows(dao.get(id), 2L, 7L, 3L);

        // as after a fresh login: no local orders, so the list comes from the server
        dao.clear();
        // The start date is 24 hours back, so an order created during this test falls inside the
        // range.
        Date yesterday = new Date(System.currentTimeMillis() - 24 * 3600 * 1000L);
        List<WaiterOrder> open = ok(cb -> service.getOrders(token, yesterday, cb));
        assertAcceptedRows(open.get(ids(open).indexOf(id)), 2L, 7L, 3L);

        // Printing the check closes the order: it leaves the open list, and a second print fails
        // with code 4.
        WaiterOrder printed = ok(cb -> service.printCheck(token, id, cb));
        assertEquals(Long.valueOf(id), printed.getId());
        List<WaiterOrder> afterCheck = ok(cb -> service.getOrders(token, yesterday, cb));
        assertFalse(ids(afterCheck).contains(id));
        Result<WaiterOrder> again = call(cb -> service.printCheck(token, id, cb));
        assertError(again, 4, "Чек №" + id + " закрыт");
    }
}

/*
 * Checks that ApiTask runs each ApiHelper.Method against the server TestSupport starts and hands
 * the parsed ResponseDto to its listener. The run helper executes a task with the same varargs a
 * caller would pass and blocks until the listener fires. The tests cover four things: successful
 * answers for the categories, organizations, order-lookup and order-post methods; a null answer
 * for parameters of the wrong type; a FAILED status for an unknown order; and the static Api entry
 * points. The server is started before each test and TestSupport.reset runs after it.
 */
package kg.yaros.eda.waiter.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kg.yaros.eda.common.api.Api;
import kg.yaros.eda.common.model.Category;
import kg.yaros.eda.common.model.dto.OrderDto;
import kg.yaros.eda.common.model.dto.OrganizationsDto;
import kg.yaros.eda.common.model.dto.ResponseDto;
import kg.yaros.eda.common.model.eda.old.OrderDbo;
import kg.yaros.eda.waiter.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class ApiTaskTest {
    /**
     * Organization token sent with the category and order requests; the server's data for it holds
     * 5 categories and order 1 with 2 dishes.
     */
    private static final String ORG_TOKEN = "org-token-cafe-1";

    @Before
    public void setUp() {
        // before Api is first loaded: Api.HOST is read once, at class init
        TestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    /** Runs the task with params the way a caller does and returns what its listener got. */
    private static ResponseDto<?> run(ApiHelper.Method method, Object... params) throws Exception {
        // The listener may fire on another thread, so its answer is handed back through an
        // AtomicReference.
        final AtomicReference<ResponseDto<?>> answer = new AtomicReference<>();
        // A separate flag is needed because null is a valid answer (see the wrong-parameter test),
        // so a null answer.get() cannot mean "not called yet".
        final boolean[] called = {false};
        new ApiTask(method, responseDto -> {
            answer.set(responseDto);
            called[0] = true;
        }).execute(params);
        TestSupport.waitUntil(() -> called[0]);
        return answer.get();
    }

    @Test
    public void eachMethodHandsTheServersAnswerToItsListener() throws Exception {
        ResponseDto<?> categories = run(ApiHelper.Method.GET_CATEGORIES, ORG_TOKEN);
        assertEquals(ResponseDto.Status.SUCCESS, categories.getMeta().getStatus());
        assertEquals(5, ((List<Category>) categories.getData()).size());

        ResponseDto<?> organizations = run(ApiHelper.Method.GET_ORGANIZATIONS);
        List<OrganizationsDto> places = (List<OrganizationsDto>) organizations.getData();
        assertEquals(2, places.get(0).getOrganizations().size());

        // GET_ORDER_BY_ID accepts the id either as a single Long or as a long[]; both give a list
        // of OrderDbo, with one element for one id.
        ResponseDto<?> order = run(ApiHelper.Method.GET_ORDER_BY_ID, ORG_TOKEN, 1L);
        OrderDbo orderDbo = ((List<OrderDbo>) order.getData()).get(0);
        assertEquals(1L, orderDbo.getExternalId());
        assertEquals(2, orderDbo.getDishList().size());
        ResponseDto<?> orders = run(ApiHelper.Method.GET_ORDER_BY_ID, ORG_TOKEN, new long[]{1L});
        assertEquals(1, ((List<OrderDbo>) orders.getData()).size());

        OrderDto status = new OrderDto();
        status.setOrderId(1L);
        status.setOrgToken(ORG_TOKEN);
        status.setStatusId(0);
        // POST_ORDER takes a single OrderDto; for order 1 the answer's data is a map whose
        // externalId is 1.
        ResponseDto<?> posted = run(ApiHelper.Method.POST_ORDER, status);
        assertEquals(ResponseDto.Status.SUCCESS, posted.getMeta().getStatus());
        assertEquals(1, ((Map<?, ?>) posted.getData()).get("externalId"));
    }

    @Test
    public void wrongParametersGiveTheListenerNullAndServerErrorsComeAsFailed() throws Exception {
        // A missing token, an int id instead of a long, and a String instead of an OrderDto each
        // still call the listener, but with null.
        assertNull(run(ApiHelper.Method.GET_CATEGORIES));
        assertNull(run(ApiHelper.Method.GET_ORDER_BY_ID, ORG_TOKEN, 1));
        assertNull(run(ApiHelper.Method.POST_ORDER, "1"));

        // Order 99 does not exist on the server; that is reported inside the response as FAILED
        // with code 4, not as null.
        ResponseDto<?> unknownOrder = run(ApiHelper.Method.GET_ORDER_BY_ID, ORG_TOKEN, 99L);
        assertEquals(ResponseDto.Status.FAILED, unknownOrder.getMeta().getStatus());
        assertEquals(4, unknownOrder.getMeta().getCode());
    }

    @Test
    public void apiMainListsOrganizationsAndReadsTheFirst() {
        // Api.HOST must equal the portal.api.host system property, so the calls below go to the
        // server started in setUp.
        assertEquals(System.getProperty("portal.api.host"), Api.HOST);
        // main runs with no arguments; the test only requires it to return, then reads
        // organization 1's details.
        Api.main(new String[0]);
        assertEquals(Long.valueOf(1), new Api().getOrganizationDetails(1L).getId());
    }
}

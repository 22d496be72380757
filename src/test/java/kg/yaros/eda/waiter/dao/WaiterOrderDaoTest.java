/*
 * Robolectric tests of WaiterOrderDao: renaming a local order to a server id together with its
 * rows, and the filtering and sorting of the open-order list. Each test uses the DAO singleton,
 * and tearDown resets the app's static state so the next test starts on a fresh database manager.
 */
package kg.yaros.eda.waiter.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kg.yaros.eda.common.model.WaiterOrder;
import kg.yaros.eda.waiter.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class WaiterOrderDaoTest {

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    /**
     * The creation date is abs(id) milliseconds, so date order follows the id: ids 5, 9 and 7 give
     * dates 5, 9 and 7 ms. Each row gets quantity 1.5 and 0 as its third argument.
     */
    private static WaiterOrder order(long id, String table, long... productIds) {
        WaiterOrder order = new WaiterOrder();
        order.setId(id);
        order.setTableName(table);
        order.setCreationDate(new Date(Math.abs(id)));
        List<WaiterOrder.WaiterProductOrder> rows = new ArrayList<>();
        for (long productId : productIds) {
            rows.add(new WaiterOrder.WaiterProductOrder(productId, new BigDecimal("1.5"), 0, new Date()));
        }
        order.setWaiterProductOrder(rows);
        return order;
    }

    @Test
    public void localOrderIsRenamedToServerIdWithItsRows() throws Exception {
        WaiterOrderDao dao = WaiterOrderDao.getInstance();
        // A negative id marks an order not yet known to the server.
        WaiterOrder local = order(-123L, "5", 11L, 12L);
        dao.createOrUpdate(local);

        dao.updateId(local, 777L);

        assertNull(dao.get(-123L));
        WaiterOrder stored = dao.get(777L);
        assertEquals("5", stored.getTableName());
        assertEquals(2, stored.getWaiterProductOrder().size());
        // Row ids are the product ids, and their order (11, then 12) is preserved through the
        // rename.
        assertEquals(Long.valueOf(12L), stored.getWaiterProductOrder().get(1).getId());
        // compareTo is used because BigDecimal.equals also compares scale.
        assertEquals(0, new BigDecimal("1.5").compareTo(stored.getWaiterProductOrder().get(0).getQuantity()));
        Iterator<WaiterOrder.WaiterProductOrder> rows = stored.getWaiterProductOrder().iterator();
        rows.next();
        rows.remove();
        assertEquals(1, stored.getWaiterProductOrder().size());
        assertEquals(1, dao.getAllExceptStatus().size());
    }

    @Test
    public void openListSkipsEmptyAndClosedOrdersNewestFirst() throws Exception {
        WaiterOrderDao dao = WaiterOrderDao.getInstance();
        // An order with no rows is expected to give null and is not counted in getAll later.
        assertNull(dao.createOrUpdate(order(-1L, "empty")));
        dao.createOrUpdate(order(5L, "old", 1L));
        dao.createOrUpdate(order(9L, "new", 1L));
        dao.createOrUpdate(order(7L, "closed", 1L));

        // Status -1 on order 7 is expected to drop it from the open list.
        dao.updateOrderStatus(7L, -1);

        List<WaiterOrder> open = dao.getAllExceptStatus();
        assertEquals(2, open.size());
        // Newest first: order 9 (date 9 ms) before order 5 (date 5 ms).
        assertEquals("new", open.get(0).getTableName());
        assertEquals("old", open.get(1).getTableName());
        assertTrue(dao.getAll().size() == 3);
    }
}

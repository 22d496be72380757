/*
 * Stores waiter orders through one cached ORMLite DAO tied to the current DBFactory connection
 * source. A single order is saved only if it has product lines. Lists from the server are flagged
 * as sent to 1c and saved without that check. Status changes are single-column updates keyed by
 * order id, issued once per entry of a status list.
 */
package kg.yaros.eda.waiter.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

import kg.yaros.eda.common.model.WaiterOrder;
import kg.yaros.eda.common.model.WaiterOrderStatuses;
import kg.yaros.eda.waiter.dao.manager.DBFactory;
import kg.yaros.eda.waiter.dao.manager.DatabaseManager;

public class WaiterOrderDao extends BaseDaoImpl<WaiterOrder, Long> {

    private static WaiterOrderDao instance;

    /**
     * Needs DBFactory.initManager to have run, or the null manager throws NullPointerException.
     * The DAO is rebuilt whenever the manager's connection source is not the cached one.
     */
    public static WaiterOrderDao getInstance() throws SQLException {
        DatabaseManager manager = DBFactory.getManager();
        if (instance == null || instance.getConnectionSource() != manager.getConnectionSource()) {
            instance = new WaiterOrderDao(manager.getConnectionSource());
        }
        return instance;
    }

    protected WaiterOrderDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, WaiterOrder.class);
    }

    public List<WaiterOrder> getAll() throws SQLException {
        return queryForAll();
    }

    /**
     * Keeps orders with orderStatus zero or higher, so negative statuses drop out, and sorts them
     * by creationDate descending, newest first.
     */
    public List<WaiterOrder> getAllExceptStatus() throws SQLException {
        QueryBuilder<WaiterOrder, Long> queryBuilder  = this.queryBuilder();
        queryBuilder.where().ge("orderStatus", 0);
        queryBuilder.orderBy("creationDate", false);

        return this.query(queryBuilder.prepare());
    }

    public WaiterOrder get(Long id) throws SQLException {
        return queryForId(id);
    }

    public int clear() throws SQLException {
        DeleteBuilder<WaiterOrder, Long> deleteBuilder = deleteBuilder();
        return delete(deleteBuilder.prepare());
    }

    /**
     * An order whose product list is empty is not written, and null comes back in place of a
     * status, so callers must allow for null.
     */
    @Override
    public Dao.CreateOrUpdateStatus createOrUpdate(WaiterOrder order) throws SQLException {
        if (order.getWaiterProductOrder().size() == 0)
            return null;

        return super.createOrUpdate(order);
    }

    /**
     * Every order is flagged setSentTo1c(true) before the base insert-or-update, which skips the
     * empty-product check of the single-order method. A null list does nothing.
     */
    public void createOrUpdate(List<WaiterOrder> ordersFromServer) throws SQLException {
        if (ordersFromServer != null) {
            for (WaiterOrder waiterOrder : ordersFromServer) {
                waiterOrder.setSentTo1c(true);
                super.createOrUpdate(waiterOrder);
            }
        }
    }

    /**
     * Behaves like the list overload of createOrUpdate: each order is marked as sent to 1c and
     * stored without the empty-product check.
     */
    public void addAll(List<WaiterOrder> waiterOrderList) throws SQLException {
        if (waiterOrderList != null) {
            for (WaiterOrder waiterOrder : waiterOrderList) {
                waiterOrder.setSentTo1c(true);
                super.createOrUpdate(waiterOrder);
            }
        }
    }

    /**
     * Issues one UPDATE that sets orderStatus on the row whose id matches; an unknown id changes
     * no rows.
     */
    public void updateOrderStatus(Long orderId, Integer orderStatusId) throws SQLException {
        UpdateBuilder<WaiterOrder, Long> updateBuilder = updateBuilder();
        updateBuilder.where().eq("id", orderId);
        updateBuilder.updateColumnValue("orderStatus", orderStatusId);

        updateBuilder.update();
    }

    /**
     * A null list is ignored. Updates run in list order, so when two entries name the same order,
     * the later status wins.
     */
    public void updateStatuses(List<WaiterOrderStatuses> statuses) throws SQLException {
        if (statuses != null) {
            for (WaiterOrderStatuses waiterOrderStatuses : statuses) {
                updateOrderStatus(waiterOrderStatuses.getOrderId(), waiterOrderStatuses.getStatusId());
            }
        }
    }
}

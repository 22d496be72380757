/*
 * Keeps one cached ORMLite DAO for menu products, rebuilt against the connection source of the
 * current DBFactory manager, with lookup by id or category, deletion of every row and bulk
 * insert-or-update.
 */
package kg.yaros.eda.waiter.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

import kg.yaros.eda.common.model.WaiterMenuProduct;
import kg.yaros.eda.waiter.dao.manager.DBFactory;
import kg.yaros.eda.waiter.dao.manager.DatabaseManager;

public class WaiterMenuProductDao extends BaseDaoImpl<WaiterMenuProduct, Long> {

    private static WaiterMenuProductDao instance;

    /**
     * Fails with NullPointerException if DBFactory.initManager has not been called. The cache is
     * replaced whenever its connection source differs from the manager's current one.
     */
    public static WaiterMenuProductDao getInstance() throws SQLException {
        DatabaseManager manager = DBFactory.getManager();
        if (instance == null || instance.getConnectionSource() != manager.getConnectionSource()) {
            instance = new WaiterMenuProductDao(manager.getConnectionSource());
        }
        return instance;
    }

    protected WaiterMenuProductDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, WaiterMenuProduct.class);
    }

    public List<WaiterMenuProduct> getAll() throws SQLException {
        return queryForAll();
    }

    public WaiterMenuProduct get(Long id) throws SQLException {
        return queryForId(id);
    }

    /**
     * Matches rows whose categoryId column equals the argument, so an id with no products gives an
     * empty list.
     */
    public List<WaiterMenuProduct> getByCategoryId(Long categoryid) throws SQLException {
        QueryBuilder<WaiterMenuProduct, Long> queryBuilder  = this.queryBuilder();
        queryBuilder.where().eq("categoryId", categoryid);

        return this.query(queryBuilder.prepare());
    }

    /**
     * With no where clause every product row is deleted, and the number removed is returned.
     */
    public int clear() throws SQLException {
        DeleteBuilder<WaiterMenuProduct, Long> deleteBuilder = deleteBuilder();
        return delete(deleteBuilder.prepare());
    }

    /**
     * Ignores a null list. Items are written one call at a time, inserted or updated by id, so an
     * exception leaves the earlier ones written.
     */
    public void addAll(List<WaiterMenuProduct> waiterMenuProductList) throws SQLException {
        if (waiterMenuProductList != null) {
            for (WaiterMenuProduct waiterMenuProduct : waiterMenuProductList) {
                super.createOrUpdate(waiterMenuProduct);
            }
        }
    }
}

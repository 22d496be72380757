/*
 * Gives out one cached ORMLite DAO for menu categories, bound to the current DBFactory manager's
 * connection source, with lookup by id or parent, deletion of all rows and bulk insert-or-update.
 */
package kg.yaros.eda.waiter.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

import kg.yaros.eda.common.model.WaiterMenuCategory;
import kg.yaros.eda.waiter.dao.manager.DBFactory;
import kg.yaros.eda.waiter.dao.manager.DatabaseManager;

public class WaiterMenuCategoryDao extends BaseDaoImpl<WaiterMenuCategory, Long> {

    private static WaiterMenuCategoryDao instance;

    /**
     * DBFactory.initManager must have run first, because a null manager makes this throw
     * NullPointerException. A new DAO is built when none is cached or when the manager now hands
     * out a different connection source, so a DAO is never kept on an old source.
     */
    public static WaiterMenuCategoryDao getInstance() throws SQLException {
        DatabaseManager manager = DBFactory.getManager();
        if (instance == null || instance.getConnectionSource() != manager.getConnectionSource()) {
            instance = new WaiterMenuCategoryDao(manager.getConnectionSource());
        }
        return instance;
    }

    protected WaiterMenuCategoryDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, WaiterMenuCategory.class);
    }

    public List<WaiterMenuCategory> getAll() throws SQLException {
        return queryForAll();
    }

    public WaiterMenuCategory get(Long id) throws SQLException {
        return queryForId(id);
    }

    public List<WaiterMenuCategory> getByParentId(Long parentId) throws SQLException {
        QueryBuilder<WaiterMenuCategory, Long> queryBuilder  = this.queryBuilder();
        queryBuilder.where().eq("parentId", parentId);

        return this.query(queryBuilder.prepare());
    }

    /**
     * A delete with no where clause removes every row, and the count of deleted rows is returned.
     */
    public int clear() throws SQLException {
        DeleteBuilder<WaiterMenuCategory, Long> deleteBuilder = deleteBuilder();
        return delete(deleteBuilder.prepare());
    }

    /**
     * A null list is ignored. Each item is inserted or updated by its id in its own call, so an
     * exception partway leaves the earlier items stored.
     */
    public void addAll(List<WaiterMenuCategory> waiterMenuCategoryList) throws SQLException {
        if (waiterMenuCategoryList != null) {
            for (WaiterMenuCategory waiterMenuCategory : waiterMenuCategoryList) {
                super.createOrUpdate(waiterMenuCategory);
            }
        }
    }
}

/*
 * Keeps named string settings through a cached ORMLite DAO tied to the current DBFactory
 * connection source. Writes go by name: setByName looks up the row holding that name and inserts
 * or updates it, and addAll passes each incoming pair through setByName.
 */
package kg.yaros.eda.waiter.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

import kg.yaros.eda.common.model.WaiterProperties;
import kg.yaros.eda.waiter.dao.manager.DBFactory;
import kg.yaros.eda.waiter.dao.manager.DatabaseManager;

public class WaiterPropertiesDao extends BaseDaoImpl<WaiterProperties, Long> {
    private static WaiterPropertiesDao instance;

    /**
     * DBFactory.initManager must come first, since a null manager throws NullPointerException; a
     * new DAO replaces the cached one when the connection source changes.
     */
    public static WaiterPropertiesDao getInstance() throws SQLException {
        DatabaseManager manager = DBFactory.getManager();
        if (instance == null || instance.getConnectionSource() != manager.getConnectionSource()) {
            instance = new WaiterPropertiesDao(manager.getConnectionSource());
        }
        return instance;
    }

    // Property names
    public static String CATEGORY_LIST_MODE = "cat_list_mode";
    public static String SERVICE_PERCENT = "service_by_percent";
    public static String SERVICE_PERCENT_QUANTITY = "service_percent";
    public static String NUM_COLUMNS_IN_MENU = "num_columns";
    public static String DEFAULT_CATEGORY = "default_category";
    public static String DEFAULT_CATEGORY_HEIGHT = "default_category_height";
    public static String DEFAULT_TEXT_SIZE_ON_ORDER_LIST = "default_text_size_on_order_list";
    public static String DEFAULT_TEXT_SIZE_ON_MENU = "default_text_size_on_menu";

    public int clear() throws SQLException {
        DeleteBuilder<WaiterProperties, Long> deleteBuilder = deleteBuilder();
        return delete(deleteBuilder.prepare());
    }

    protected WaiterPropertiesDao(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, WaiterProperties.class);
    }

    public List<WaiterProperties> getAll() throws SQLException {
        return queryForAll();
    }

    /**
     * Returns the first row whose name matches, or null when none matches.
     */
    public WaiterProperties getByName(String name) throws SQLException {
        QueryBuilder<WaiterProperties, Long> qb = queryBuilder();
        qb.where().eq("name", name);

        return queryForFirst(qb.prepare());
    }

    /**
     * Reusing the found row keeps its id, so createOrUpdate updates it in place, while a missing
     * name gives a new row that is inserted. For example, setByName(SERVICE_PERCENT_QUANTITY,
     * "10") called twice leaves one row holding "10".
     */
    public void setByName(String name, String value) throws SQLException {
        WaiterProperties properties = getByName(name);
        if (properties == null) {
            properties = new WaiterProperties();
            properties.setName(name);
            properties.setValue(value);
        } else {
            properties.setName(name);
            properties.setValue(value);
        }

        super.createOrUpdate(properties);
    }

    /**
     * Incoming ids are ignored: each entry is matched by name, so it overwrites the row that
     * already holds that name. A null list does nothing.
     */
    public void addAll(List<WaiterProperties> waiterPropertiesList) throws SQLException {
        if (waiterPropertiesList != null) {
            for (WaiterProperties waiterProperties : waiterPropertiesList) {
                setByName(waiterProperties.getName(), waiterProperties.getValue());
            }
        }
    }
}

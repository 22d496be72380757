/*
 * ORMLite helper for the SQLite file waiter.db: on first open it creates tables for menu
 * categories, menu products, orders and properties, and on a version change it drops and recreates
 * them.
 */
package kg.yaros.eda.waiter.dao.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import kg.yaros.eda.common.model.WaiterMenuCategory;
import kg.yaros.eda.common.model.WaiterMenuProduct;
import kg.yaros.eda.common.model.WaiterOrder;
import kg.yaros.eda.common.model.WaiterProperties;

/**
 * Opens the app database. getConnectionSource() gives the same source on every call until close().
 */
public class DatabaseManager extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME = "waiter.db";
    /**
     * Raising this number makes Android call onUpgrade on the next open, which wipes all four
     * tables.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // Table layouts come from the ORMLite annotations on each model, so a field added to a
            // model reaches an existing database only after a version bump.
            TableUtils.createTable(connectionSource, WaiterMenuCategory.class);
            TableUtils.createTable(connectionSource, WaiterMenuProduct.class);
            TableUtils.createTable(connectionSource, WaiterOrder.class);
            TableUtils.createTable(connectionSource, WaiterProperties.class);
        } catch (SQLException e) {
            // onCreate cannot throw a checked exception, so an SQL failure aborts opening the
            // database unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Drops every table and creates it again, so the stored data is lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true argument ignores errors for tables that do not exist.
            TableUtils.dropTable(connectionSource, WaiterMenuCategory.class, true);
            TableUtils.dropTable(connectionSource, WaiterMenuProduct.class, true);
            TableUtils.dropTable(connectionSource, WaiterOrder.class, true);
            TableUtils.dropTable(connectionSource, WaiterProperties.class, true);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        onCreate(database, connectionSource);
    }
}

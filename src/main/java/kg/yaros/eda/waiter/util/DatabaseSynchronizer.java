/*
 * Replaces the locally stored kitchen menu with a new one. The category and product tables are
 * both emptied, then refilled from the given WaiterKitchenMenu through two callBatchTasks runs,
 * categories first.
 */
package kg.yaros.eda.waiter.util;

import java.sql.SQLException;
import java.util.concurrent.Callable;

import kg.yaros.eda.common.model.WaiterKitchenMenu;
import kg.yaros.eda.common.model.WaiterMenuCategory;
import kg.yaros.eda.common.model.WaiterMenuProduct;
import kg.yaros.eda.waiter.dao.WaiterMenuCategoryDao;
import kg.yaros.eda.waiter.dao.WaiterMenuProductDao;

public class DatabaseSynchronizer {
    /**
     * Created lazily on the first getInstance call. The object holds no fields.
     */
    private static DatabaseSynchronizer instance;

    public static DatabaseSynchronizer getInstance() {
        if (instance == null) {
            instance = new DatabaseSynchronizer();
        }
        return instance;
    }

    public void putKitchenMenu(final WaiterKitchenMenu kitchenMenu) throws SQLException {
        final WaiterMenuCategoryDao menuCategoryDao = WaiterMenuCategoryDao.getInstance();
        final WaiterMenuProductDao menuProductDao = WaiterMenuProductDao.getInstance();

        // Both clears run before any insert, so old and new menu rows are not mixed. An exception
        // from a create propagates to the caller after the tables were already emptied.
        menuCategoryDao.clear();
        menuProductDao.clear();

        menuCategoryDao.callBatchTasks(new Callable<Object>() {

            @Override
            public Object call() throws Exception {
                for (WaiterMenuCategory menuCategory : kitchenMenu.getCategories()) {
                    menuCategoryDao.create(menuCategory);
                }
                return null;
            }
        });
        // Products are inserted only after the category batch returns, in a separate batch call.
        menuProductDao.callBatchTasks(new Callable<Object>() {

            @Override
            public Object call() throws Exception {
                for (WaiterMenuProduct menuProduct : kitchenMenu.getProducts()) {
                    menuProductDao.create(menuProduct);
                }
                return null;
            }
        });
    }
}

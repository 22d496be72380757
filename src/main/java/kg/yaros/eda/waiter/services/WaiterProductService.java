/*
 * Provides two async lookups: orders fetched straight from the server, and menu products read only
 * from the local WaiterMenuProductDao by category. Both hand their list to success for the
 * callback.
 */
package kg.yaros.eda.waiter.services;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kg.yaros.common.api.exceptions.ServiceError;
import kg.yaros.common.services.assists.Callback;
import kg.yaros.common.services.assists.ServiceAsyncTask;
import kg.yaros.eda.common.api.WaiterApi;
import kg.yaros.eda.common.model.WaiterMenuProduct;
import kg.yaros.eda.common.model.WaiterOrder;
import kg.yaros.eda.waiter.dao.WaiterMenuProductDao;

public class WaiterProductService {
    private static final WaiterProductService instance = new WaiterProductService();

    private WaiterProductService() {
    }

    public static WaiterProductService getInstance() {
        return instance;
    }

    /**
     * Delivers the server's order list as is, with no local store and no null replacement, unlike
     * WaiterOrderService.getOrders.
     */
    public void getOrders(final String userToken, final Date date, Callback<List<WaiterOrder>> callback) {
        new ServiceAsyncTask<List<WaiterOrder>>(callback) {

            @Override
            protected void onExecute() throws ServiceError {
                List<WaiterOrder> waiterOrderList = new WaiterApi().getOrders(userToken, date).getWaiterOrderList();
                success(waiterOrderList);
            }
        }.execute();
    }

    /**
     * A null categoryId is queried as 0, so getProducts(token, null, cb) looks up category 0. A
     * SQLException is printed and leaves the empty list, and a null DAO result is also replaced.
     * In both cases the callback gets an empty list rather than null.
     */
    public void getProducts(final String userToken, final Long categoryId, Callback<List<WaiterMenuProduct>> callback) {
        new ServiceAsyncTask<List<WaiterMenuProduct>>(callback) {

            @Override
            protected void onExecute() throws ServiceError {
                List<WaiterMenuProduct> waiterMenuProducts = new ArrayList<WaiterMenuProduct>();
                try {
                    waiterMenuProducts = WaiterMenuProductDao.getInstance().getByCategoryId(categoryId == null ? 0 : categoryId);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                if (waiterMenuProducts == null) {
                    waiterMenuProducts = new ArrayList<WaiterMenuProduct>();
                }
                success(waiterMenuProducts);
            }
        }.execute();
    }
}

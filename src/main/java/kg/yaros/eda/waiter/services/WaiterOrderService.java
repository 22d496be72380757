/*
 * Runs waiter order operations as ServiceAsyncTasks that combine the local WaiterOrderDao store
 * with WaiterApi calls. Reads prefer local rows and fall back to the server. Writes store the
 * order locally with sentTo1c false, send it, then store the server's copy with sentTo1c true. A
 * SQLException from the DAO is printed and swallowed so the server step still runs. A ServiceError
 * from WaiterApi leaves onExecute before success.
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
import kg.yaros.eda.common.model.WaiterOrder;
import kg.yaros.eda.common.model.WaiterOrderSyncAnswer;
import kg.yaros.eda.waiter.dao.WaiterOrderDao;

public class WaiterOrderService {
    private static final WaiterOrderService instance = new WaiterOrderService();

    private WaiterOrderService() {
    }

    public static WaiterOrderService getInstance() {
        return instance;
    }

    /**
     * Returns the local orders from getAllExceptStatus. The server is asked for orders of the
     * given date only when that yields none, including after a SQLException, which leaves the
     * initial empty list in place.
     */
    public void getOrders(final String userToken, final Date date, Callback<List<WaiterOrder>> callback) {
        new ServiceAsyncTask<List<WaiterOrder>>(callback) {

            @Override
            protected void onExecute() throws ServiceError {
                List<WaiterOrder> waiterOrderList = new ArrayList<WaiterOrder>();

                try {
                    waiterOrderList = WaiterOrderDao.getInstance().getAllExceptStatus();
                } catch (SQLException e) {
                    e.printStackTrace();
                }

                if (waiterOrderList.size() == 0){
                    waiterOrderList = new WaiterApi().getOrders(userToken, date).getWaiterOrderList();
                }

                // A null list from the server is replaced by an empty one before delivery.
                if (waiterOrderList == null){
                    waiterOrderList = new ArrayList<WaiterOrder>();
                }

                success(waiterOrderList);
            }
        }.execute();
    }

    /**
     * Asks the server to print the check for the order id. The returned order is marked sentTo1c
     * true before delivery but is not written to the local DAO here.
     */
    public void printCheck(final String userToken, final Long id, Callback<WaiterOrder> callback) {
        new ServiceAsyncTask<WaiterOrder>(callback) {

            @Override
            protected void onExecute() throws ServiceError {
                WaiterOrder waiterOrder = new WaiterApi().printCheck(id, userToken);
                waiterOrder.setSentTo1c(Boolean.TRUE);
                success(waiterOrder);
            }
        }.execute();
    }

    /**
     * Saves first, then sends. The local row, flagged as not yet sent, exists before addOrderNew
     * runs, so an error from that call still leaves it in the database.
     */
    public void addOrder(final String userToken, final WaiterOrder waiterOrder, Callback<WaiterOrder> callback) {
        new ServiceAsyncTask<WaiterOrder>(callback) {

            @Override
            protected void onExecute() throws ServiceError {
                try {
                    waiterOrder.setSentTo1c(Boolean.FALSE);
                    WaiterOrderDao.getInstance().createOrUpdate(waiterOrder);
                } catch (SQLException e) {
                    e.printStackTrace();
                }

                WaiterOrder waiterOrderFromServer = new WaiterApi().addOrderNew(waiterOrder, userToken);
                waiterOrderFromServer.setSentTo1c(Boolean.TRUE);

                try {
                    // Swap the locally assigned id for the one issued by the server
                    WaiterOrderDao.getInstance().updateId(waiterOrder, waiterOrderFromServer.getId());
                    // Then stores the server copy, flagged as sent, so the row under the new id
                    // carries the server's fields.
                    WaiterOrderDao.getInstance().createOrUpdate(waiterOrderFromServer);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                success(waiterOrderFromServer);
            }
        }.execute();
    }

    /**
     * Uses the same save, send, save order as addOrder but without the updateId step. The server
     * copy is written straight through createOrUpdate.
     */
    public void editOrder(final String userToken, final WaiterOrder waiterOrder, Callback<WaiterOrder> callback) {
        new ServiceAsyncTask<WaiterOrder>(callback) {

            @Override
            protected void onExecute() throws ServiceError {
                try {
                    waiterOrder.setSentTo1c(Boolean.FALSE);
                    WaiterOrderDao.getInstance().createOrUpdate(waiterOrder);
                } catch (SQLException e) {
                    e.printStackTrace();
                }

                WaiterOrder waiterOrderFromServer = new WaiterApi().editOrderNew(waiterOrder, userToken);
                waiterOrderFromServer.setSentTo1c(Boolean.TRUE);
                try {
                    WaiterOrderDao.getInstance().createOrUpdate(waiterOrderFromServer);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                success(waiterOrderFromServer);
            }
        }.execute();
    }

    /**
     * Always asks the server, passing null for the date. The returned status list is applied to
     * local rows through updateStatuses before the server's order list is delivered. Unlike
     * getOrders, local orders are not read.
     */
    public void getAllOrders(final String userToken, Callback<List<WaiterOrder>> callback) {
        new ServiceAsyncTask<List<WaiterOrder>>(callback) {

            @Override
            protected void onExecute() throws ServiceError {
                WaiterOrderSyncAnswer waiterOrderSyncAnswer = new WaiterApi().getOrders(userToken, null);
                try {
                    WaiterOrderDao.getInstance().updateStatuses(waiterOrderSyncAnswer.getWaiterOrderStatusList());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                success(waiterOrderSyncAnswer.getWaiterOrderList() == null ? new ArrayList<WaiterOrder>() : waiterOrderSyncAnswer.getWaiterOrderList());
            }
        }.execute();
    }
}

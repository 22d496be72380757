/*
 * Groups waiter-account server calls. In each, onExecute asks a new WaiterApi and hands the result
 * to success: listing an organization's waiters, fetching first-sync data, sending a GCM token,
 * and posting a theme and content through sendTestemotion. None of these calls touch local
 * storage.
 */
package kg.yaros.eda.waiter.services;

import java.util.ArrayList;
import java.util.List;

import kg.yaros.common.api.exceptions.ServiceError;
import kg.yaros.common.services.assists.Callback;
import kg.yaros.common.services.assists.ServiceAsyncTask;
import kg.yaros.eda.common.api.WaiterApi;
import kg.yaros.eda.common.model.Waiter;
import kg.yaros.eda.common.model.WaiterLogin;
import kg.yaros.eda.common.model.WaiterSyncAnswer;
import kg.yaros.eda.common.model.WaiterTestemotionAnswer;

public class WaiterUserService {
    private static final WaiterUserService instance = new WaiterUserService();

    private WaiterUserService() {
    }

    public static WaiterUserService getInstance() {
        return instance;
    }

    /**
     * Uses the organization token rather than a user token. A null list from the server is
     * replaced with an empty one.
     */
    public void getWaiters(final String orgToken, Callback<List<Waiter>> callback) {
        new ServiceAsyncTask<List<Waiter>>(callback) {

            @Override
            protected void onExecute() throws ServiceError {
                List<Waiter> waiters = new WaiterApi().getWaiters(orgToken);
                success(waiters == null ? new ArrayList<Waiter>() : waiters);
            }
        }.execute();
    }

    /**
     * Returns the WaiterSyncAnswer from getFirstData unchanged, with no null check and nothing
     * cached here.
     */
    public void getAllData(final String userToken, Callback<WaiterSyncAnswer> callback) {
        new ServiceAsyncTask<WaiterSyncAnswer>(callback) {

            @Override
            protected void onExecute() throws ServiceError {
                WaiterSyncAnswer waiterSyncAnswer = new WaiterApi().getFirstData(userToken);
                success(waiterSyncAnswer);
            }
        }.execute();
    }

    /**
     * The gcmToken is sent together with the user token, and the server's WaiterLogin reply is
     * passed through as the result.
     */
    public void sendGcmToken(final String userToken, final String gcmToken, Callback<WaiterLogin> callback) {
        new ServiceAsyncTask<WaiterLogin>(callback) {
            @Override
            protected void onExecute() throws ServiceError {
                WaiterLogin waiterLogin = new WaiterApi().sendGcmToken(userToken, gcmToken);
                success(waiterLogin);
            }
        }.execute();
    }

    /**
     * The theme and content go to the server as given. The WaiterTestemotionAnswer reply reaches
     * the callback without checks.
     */
    public void sendTestemotion(final String userToken, final String theme, final String content, Callback<WaiterTestemotionAnswer> callback) {
        new ServiceAsyncTask<WaiterTestemotionAnswer>(callback) {
            @Override
            protected void onExecute() throws ServiceError {
                WaiterTestemotionAnswer waiterTestemotionAnswer = new WaiterApi().sendTestemotion(userToken, theme, content);
                success(waiterTestemotionAnswer);
            }
        }.execute();
    }
}

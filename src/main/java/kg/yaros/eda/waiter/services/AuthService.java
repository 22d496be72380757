/*
 * Wraps three waiter authentication calls to WaiterApi (organization sign-in, waiter login and
 * logout). Each call runs inside a ServiceAsyncTask, and the returned WaiterLogin is passed to
 * success for the supplied callback.
 */
package kg.yaros.eda.waiter.services;

import kg.yaros.common.api.exceptions.ServiceError;
import kg.yaros.common.services.assists.Callback;
import kg.yaros.common.services.assists.ServiceAsyncTask;
import kg.yaros.eda.common.api.WaiterApi;
import kg.yaros.eda.common.model.WaiterLogin;

public class AuthService {
    /**
     * Created eagerly as the single instance. The class holds no state, so every caller shares it
     * through getInstance.
     */
    private static final AuthService instance = new AuthService();

    private AuthService() {
    }

    public static AuthService getInstance() {
        return instance;
    }

    /**
     * Exchanges the organization code, name and phone for an organization token. The WaiterLogin
     * from getOrgToken is passed on unchanged. A ServiceError from the API call leaves onExecute
     * before success is reached.
     */
    public void authOrganization(final Long orgCode, final String name, final String phone, Callback<WaiterLogin> callback) {
        new ServiceAsyncTask<WaiterLogin>(callback) {

            @Override
            protected void onExecute() throws ServiceError {
                WaiterLogin waiterLogin = new WaiterApi().getOrgToken(orgCode, name, phone);
                success(waiterLogin);
            }
        }.execute();
    }

    public void authUser(final String login, final String password, final String orgToken, Callback<WaiterLogin> callback) {
        new ServiceAsyncTask<WaiterLogin>(callback) {
            @Override
            protected void onExecute() {
                WaiterLogin waiterLogin = new WaiterApi().loginWaiter(login, password, orgToken);
                success(waiterLogin);
            }
        }.execute();
    }

    /**
     * Sends only the user token. The server's WaiterLogin reply goes to the callback as it is,
     * with no local state changed here.
     */
    public void logoutUser(final String userToken, Callback<WaiterLogin > callback){
        new ServiceAsyncTask<WaiterLogin>(callback) {

            @Override
            protected void onExecute() throws ServiceError {
                WaiterLogin waiterLogin = new WaiterApi().logoutWaiter(userToken);
                success(waiterLogin);
            }
        }.execute();
    }
}

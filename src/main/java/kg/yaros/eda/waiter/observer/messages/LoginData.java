/*
 * Immutable holder whose three values are fixed by the constructor and only read back through
 * getters, so a receiver cannot change what was sent.
 */
package kg.yaros.eda.waiter.observer.messages;

import kg.yaros.eda.common.model.WaiterLogin;

/**
 * Payload of "login_done": the entered login and password with the server's answer.
 */
public class LoginData {
    private String login;
    private String password;
    private WaiterLogin waiterLogin;

    /**
     * Any argument may be null; nothing is checked here.
     */
    public LoginData(String login, String password, WaiterLogin waiterLogin) {
        this.login = login;
        this.password = password;
        this.waiterLogin = waiterLogin;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public WaiterLogin getWaiterLogin() {
        return waiterLogin;
    }
}

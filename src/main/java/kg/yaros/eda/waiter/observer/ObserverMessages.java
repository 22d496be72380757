/*
 * Holds string tags of the kind Observer.send takes first; fields of an interface are implicitly
 * public, static and final.
 */
package kg.yaros.eda.waiter.observer;

/**
 * Messages interface
 */
public interface ObserverMessages {
    static String AUTH_NO_USER_LOGIN = "no_login_done";
    static String AUTH_USER_LOGIN_DONE = "login_done";
    static String AUTH_ORGANIZATION_DONE = "auth_done";
    static String GCM_ORDER_REFRESH = "refresh_order";
}

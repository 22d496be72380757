/*
 * Single-method contract both fragments implement to refresh their displayed state.
 */
package kg.yaros.eda.waiter.view.waiter.fragments;

public interface WaiterPagerEventListener {
    public void updateView();
}

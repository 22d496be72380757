/*
 * Callback that receives any number of untyped arguments.
 */
package kg.yaros.common.utils;

public interface RunnableCallback {
    public void run(Object... params);
}

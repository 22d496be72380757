/*
 * Receives a task's outcome; each hook is a no-op unless overridden.
 */
package kg.yaros.common.services.assists;

public abstract class Callback<T> {
    public void onPostExecute() {
    }

    public void onSuccess(T data) {
    }

    public void onError(CallbackError error) {
    }
}

/*
 * Filters a list on a background thread and hands matches to onPortionProcessed on the UI thread
 * in portions. It then calls onSearchFinished unless the task was cancelled. The query is the
 * first argument passed to execute.
 */
package kg.yaros.common.utils;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchTask<L, Q> extends AsyncTask<Q, List<L>, Boolean> {

    private List<L> data;
    private IFilter<L, Q> filter;
    private int portionQuantity;

    public SearchTask(List<L> data,
                      IFilter<L, Q> filter,
                      int portionQuantity) {
        // Copied so that later changes to the caller's list do not affect a running search.
        this.data = new ArrayList<>(data);
        this.filter = filter;
        this.portionQuantity = portionQuantity;
    }

    @Override
    protected Boolean doInBackground(Q... querys) {
        Q query = querys[0];
        List<L> founded = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            L object = data.get(i);
            if (filter.check(object, query)) {
                founded.add(object);
            }
            // Checked before publishing, so matches from the item being processed at cancellation
            // are dropped.
            if (isCancelled()) {
                break;
            }
            // With portionQuantity 10 and 25 items, portions go out after indexes 0, 10, 20 and
            // 24, covering 1, 10, 10 and 4 items; a portionQuantity of 0 throws
            // ArithmeticException.
            if ((i % portionQuantity == 0) || i == data.size() - 1) { // отдаём найденное порциями по 'portionQuantity' проверенных объектов
                publishProgress(founded);
                founded = new ArrayList<>();
            }
        }
        return !isCancelled();
    }

    @Override
    protected final void onProgressUpdate(final List<L>... values) {
        onPortionProcessed(values[0]);
    }

    @Override
    protected final void onPostExecute(final Boolean finished) {
        if (finished) {
            onSearchFinished();
        }
    }

    public abstract void onPortionProcessed(List<L> data);
    public abstract void onSearchFinished();

    public interface IFilter<T, Q> {
        boolean check(T object, Q query);
    }
}

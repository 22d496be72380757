// Small stand-in for the tree view library pl.polidea.treeview (no registry serves it), written
// from the app's callers: only the members the app uses, with a small working behaviour.
package pl.polidea.treeview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Lists the manager's visible node ids as adapter rows, builds each row through the subclass's two
 * view methods, and on a click toggles a node that has children before refreshing the list;
 * numberOfLevels is ignored.
 */
public abstract class AbstractTreeViewAdapter<T> extends BaseAdapter {

    private final Activity activity;
    private final TreeStateManager<T> manager;

    public AbstractTreeViewAdapter(Activity activity, TreeStateManager<T> manager, int numberOfLevels) {
        this.activity = activity;
        this.manager = manager;
    }

    public abstract View getNewChildView(TreeNodeInfo<T> treeNodeInfo);

    public abstract View updateView(View view, TreeNodeInfo<T> treeNodeInfo);

    protected Activity getActivity() {
        return activity;
    }

    protected TreeStateManager<T> getManager() {
        return manager;
    }

    public T getTreeId(int position) {
        return manager.getVisibleList().get(position);
    }

    /** Expands or collapses a node that has children. */
    @SuppressWarnings("unchecked")
    public void handleItemClick(View view, Object id) {
        TreeNodeInfo<T> info = manager.getNodeInfo((T) id);
        if (info.isWithChildren()) {
            if (info.isExpanded()) {
                manager.collapseChildren(info.getId());
            } else {
                manager.expandDirectChildren(info.getId());
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return manager.getVisibleList().size();
    }

    @Override
    public Object getItem(int position) {
        return getTreeId(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TreeNodeInfo<T> info = manager.getNodeInfo(getTreeId(position));
        return convertView == null ? getNewChildView(info) : updateView(convertView, info);
    }
}

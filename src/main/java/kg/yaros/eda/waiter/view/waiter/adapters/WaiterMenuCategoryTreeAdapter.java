/*
 * Tree-view adapter over menu categories, where each node id is an index into the category list.
 * Views are inflated from a category row layout and bound in updateView with the category's name,
 * a highlight for categories without a parent, and the category stored as a tag on the inner
 * layout. The registered click listener goes on that inner layout. Item clicks reach the base tree
 * handling only for nodes that have children.
 */
package kg.yaros.eda.waiter.view.waiter.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import kg.yaros.eda.common.model.WaiterMenuCategory;
import kg.yaros.eda.waiter.R;

import pl.polidea.treeview.AbstractTreeViewAdapter;
import pl.polidea.treeview.TreeNodeInfo;
import pl.polidea.treeview.TreeStateManager;

public class WaiterMenuCategoryTreeAdapter extends AbstractTreeViewAdapter<Integer> {

	private List<WaiterMenuCategory> menuCategoryList;
	private OnMenuCategoryClickListener onMenuCategoryClickListener;

	public WaiterMenuCategoryTreeAdapter(Activity activity,
										 TreeStateManager<Integer> treeStateManager,
										 List<WaiterMenuCategory> menuCategoryList,
										 int numberOfLevels) {
		super(activity, treeStateManager, numberOfLevels);
		this.menuCategoryList = menuCategoryList;
	}

	/**
	 * Example with three categories: ids 0 to 2 resolve, while 3 or -1 give null and updateView
	 * returns the view unbound.
	 */
	private WaiterMenuCategory getMenuCategoryItem(int id) {
		return id >= 0 && id < menuCategoryList.size() ? menuCategoryList.get(id) : null;
	}

	@Override
	public View getNewChildView(final TreeNodeInfo<Integer> treeNodeInfo) {
		final LinearLayout viewLayout = (LinearLayout)
				getActivity().getLayoutInflater().inflate(R.layout.item_list_category, null);
		return updateView(viewLayout, treeNodeInfo);
	}

	@Override
	public LinearLayout updateView(final View view, final TreeNodeInfo<Integer> treeNodeInfo) {
		final LinearLayout viewLayout = (LinearLayout) view;
		// The holder only gathers lookups for this call; it is not stored on the view.
		final ItemHolder holder = new ItemHolder();
		holder.descriptionView = (TextView) viewLayout.findViewById(R.id.ic_tvText);
		holder.linearLayout = (LinearLayout) viewLayout.findViewById(R.id.ilc_llMain);
		holder.viewLayout = (LinearLayout) viewLayout.findViewById(R.id.ilc_llMainCategory);
		final WaiterMenuCategory item = getMenuCategoryItem(treeNodeInfo.getId());
		if (item != null) {
			holder.linearLayout.setTag(item);
			// The view takes the listener that is set when it is bound, so a listener set later
			// reaches only views bound afterwards.
			holder.linearLayout.setOnClickListener(onMenuCategoryClickListener);
			holder.descriptionView.setText(item.getName());
			// Only root categories, those with no parent id, get the highlighted background; a reused
			// view loses it.
			if(item.getParentId() == null) {
				holder.viewLayout.setBackgroundResource(R.drawable.item_highlited_light_green);
			} else {
				holder.viewLayout.setBackgroundResource(0);
			}
		}
		return viewLayout;
	}

	@Override
	public void handleItemClick(final View view, final Object id) {
		final Integer nodeId = (Integer) id;
		final TreeNodeInfo<Integer> info = getManager().getNodeInfo(nodeId);
		// Leaf nodes get no base handling here; a tap on them is handled only by the listener on
		// the inner layout.
		if (info.isWithChildren()) {
			super.handleItemClick(view, id);
		}
	}

	@Override
	public long getItemId(final int position) {
		return getTreeId(position);
	}

	private static class ItemHolder {
		TextView descriptionView;
		ImageButton imageButton;
		LinearLayout linearLayout;
		LinearLayout viewLayout;
	}

	public List<WaiterMenuCategory> getMenuCategoryList() {
		return menuCategoryList;
	}

	/**
	 * The new list is indexed by node id from the next bind on; views already shown keep their old
	 * data until rebound.
	 */
	public void setMenuCategoryList(List<WaiterMenuCategory> menuCategoryList) {
		this.menuCategoryList = menuCategoryList;
	}

	public void setOnMenuCategoryClickListener(OnMenuCategoryClickListener onMenuCategoryClickListener) {
		this.onMenuCategoryClickListener = onMenuCategoryClickListener;
	}

	/**
	 * Extending OnClickListener lets it be set straight on the row layout, whose tag holds the
	 * clicked category.
	 */
	public interface OnMenuCategoryClickListener extends View.OnClickListener {}
}

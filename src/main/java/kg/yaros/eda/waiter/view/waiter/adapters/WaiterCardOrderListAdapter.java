/*
 * List adapter over a list of waiter orders that builds one centered, padded, parent-filling
 * message view in its constructor and returns that same view from getView whenever the order list
 * is empty.
 */
package kg.yaros.eda.waiter.view.waiter.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import kg.yaros.common.utils.GeneralUtils;
import kg.yaros.eda.common.model.WaiterOrder;
import kg.yaros.eda.waiter.R;

public class WaiterCardOrderListAdapter extends BaseAdapter implements View.OnClickListener {
	private List<WaiterOrder> menuOrderList;
	private Context context;
	private TextView emptyListTextView;

	
	public WaiterCardOrderListAdapter(Context context,
									  List<WaiterOrder> menuOrderList) {
		this.context = context;
		this.menuOrderList = menuOrderList;

		// The message view is created once and shared, so every empty-list request gets the same
		// instance rather than a new one.
		emptyListTextView = new TextView(context);
		// AbsListView layout params are used because the view is handed to a list as a row;
		// MATCH_PARENT on both axes lets it fill the list.
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
		emptyListTextView.setLayoutParams(params);
		// 10 dp in pixels, used for all four sides.
		int padding = GeneralUtils.dpToPx(10);
		emptyListTextView.setPadding(padding, padding, padding, padding);
		emptyListTextView.setTextColor(context.getResources().getColor(R.color.black_opacity));
		emptyListTextView.setText("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd \ufffd\ufffd\ufffd\ufffd");
		emptyListTextView.setGravity(Gravity.CENTER);
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Position and convertView play no part: an empty order list gives the shared message
		// view, and a non-empty one gives null.
		return menuOrderList.isEmpty() ? emptyListTextView : null;
	}

	@Override
	public void onClick(View v) {
		
	}

	private class OrderViewHolder {
		TextView tableName;
		TextView dishList;
		TextView totalSumm;
	}
}

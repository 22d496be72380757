package kg.yaros.eda.waiter.view.waiter.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import kg.yaros.eda.common.model.WaiterMenuCategory;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.util.ApplicationSession;

/**
 * Grid of menu categories. Each cell carries its WaiterMenuCategory as the tag of icat_llItem, and
 * the click listener set here is attached to that view.
 */
public class WaiterMenuCategoryAdapter extends BaseAdapter {

    /**
     * Cell height and title size before the user's scale from the settings (category height and
     * menu text size, value / 50 + 1).
     */
    private static final int CATEGORY_HEIGHT_DP = 64;
    private static final int CATEGORY_TITLE_SIZE_SP = 10;

    private Context context;
    private LayoutInflater inflater;
    private List<WaiterMenuCategory> categoryList;
    private View.OnClickListener onItemClickListener;

    public WaiterMenuCategoryAdapter(Context context, List<WaiterMenuCategory> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return categoryList.size();
    }

    @Override
    public WaiterMenuCategory getItem(int position) {
        return categoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.item_category, parent, false);
        }
        WaiterMenuCategory category = getItem(position);

        // The minimum height makes the cell measure to the same height outside the grid, too.
        int height = Math.round(CATEGORY_HEIGHT_DP * context.getResources().getDisplayMetrics().density
                * ApplicationSession.getDefaultHeightDimension());
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        view.setMinimumHeight(height);

        View llItem = view.findViewById(R.id.icat_llItem);
        llItem.setTag(category);
        llItem.setOnClickListener(onItemClickListener);

        TextView tvName = (TextView) view.findViewById(R.id.icat_tvName);
        tvName.setText(category.getName());
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, CATEGORY_TITLE_SIZE_SP * ApplicationSession.getDefaultCategoryTitleSize());
        return view;
    }
}

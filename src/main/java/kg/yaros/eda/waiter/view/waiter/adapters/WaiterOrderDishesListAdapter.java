/*
 * Shows the dishes of one order as rows of name and line total, looking up each line's product by
 * id in a separate product list. Each getView inflates a new row, and the item id is simply the
 * position.
 */
package kg.yaros.eda.waiter.view.waiter.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import kg.yaros.eda.common.model.WaiterMenuProduct;
import kg.yaros.eda.common.model.WaiterOrder;
import kg.yaros.eda.waiter.R;

public class WaiterOrderDishesListAdapter extends BaseAdapter {
    private List<WaiterOrder.WaiterProductOrder> dishesList;
    private Activity activity;
    private List<WaiterMenuProduct> productList;
    private View rootView;
    public WaiterOrderDishesListAdapter(Activity activity, List<WaiterOrder.WaiterProductOrder> dishesList, List<WaiterMenuProduct> productList){
            this.dishesList=dishesList;
            this.activity=activity;
            this.productList=productList;
    }
    @Override
    public int getCount() {
        return dishesList.size();
    }

    @Override
    public Object getItem(int i) {
        return dishesList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflated with no parent; rootView is overwritten on each call, so it holds only the
        // latest row.
        rootView =activity.getLayoutInflater().inflate(R.layout.item_dish_in_order,null);
        ViewHolder holder=new ViewHolder();
        holder.tvDishName=(TextView)rootView.findViewById(R.id.tv_dish_name);
        holder.tvDishPrice=(TextView)rootView.findViewById(R.id.tv_dish_price);
        // The line total is quantity times the product's price; quantity 2 at price 150 shows 300.
        WaiterMenuProduct menuProduct=findProduct(dishesList.get(i).getId());
        holder.tvDishName.setText(menuProduct.getName());
        holder.tvDishPrice.setText(dishesList.get(i).getQuantity().multiply(menuProduct.getPrice()).toString());
        return rootView;
    }
    /**
     * Linear scan comparing the boxed id with equals; returns null when no product matches.
     */
    private WaiterMenuProduct findProduct(Long id){
        for (WaiterMenuProduct product:productList) {
            if(id.equals(product.getId()))return product;
        }
        return null;
    }
    private class ViewHolder{
        TextView tvDishName, tvDishPrice;
    }
}

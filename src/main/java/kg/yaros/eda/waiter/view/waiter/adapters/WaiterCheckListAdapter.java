/*
 * Adapter for a check: each row is one ordered product joined by id to its menu product, and shows
 * the name, the unit price rounded up, the quantity and the line total. A fresh row is inflated
 * per position, and the menu product and view holder are stored as tags on the row's product
 * panel. The adapter itself is the click and long-click listener for those panels. It forwards
 * taps and long presses to listeners registered through the setters, and long presses also carry
 * the quantity read back from the row.
 */
package kg.yaros.eda.waiter.view.waiter.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pkmmte.view.CircularImageView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kg.yaros.common.utils.TextUtils;
import kg.yaros.eda.common.model.WaiterMenuProduct;
import kg.yaros.eda.common.model.WaiterOrder;
import kg.yaros.eda.waiter.R;

public class WaiterCheckListAdapter extends BaseAdapter implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Prices are shown rounded up to whole units, as in the menu: 150.00 shows as 150, 150.50 as 151.
     */
    private static final int SCALE = 0;
    private LayoutInflater inflater;
    private List<WaiterOrder.WaiterProductOrder> productOrderList;
    private List<WaiterMenuProduct> waiterMenuProductList;
    private Map<Integer, String> statusMap;
    private Context context;

    private OnItemCheckClickListener onItemCheckClickListener;
    private OnItemLongCheckClickListener onItemLongCheckClickListener;

    public WaiterCheckListAdapter(Context context, List<WaiterOrder.WaiterProductOrder> productOrderList, List<WaiterMenuProduct> waiterMenuProductList) {
        this.productOrderList = productOrderList;
        this.waiterMenuProductList = waiterMenuProductList;
        this.context = context;
        inflater = LayoutInflater.from(context);
        statusMap = new HashMap<>();
        statusMap.put(1, "Подтвержден");
        statusMap.put(2, "Готовится");
        statusMap.put(3, "Оплачен");
        statusMap.put(4, "Подтвержден");
        statusMap.put(5, "Подтвержден");
    }

    @Override
    public int getCount() {
        return productOrderList.size();
    }

    @Override
    public WaiterOrder.WaiterProductOrder getItem(int position) {
        return productOrderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not used, so every call inflates and binds a new row and holder.
        View row = inflater.inflate(R.layout.item_product_waiter, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.flProduct = (LinearLayout) row.findViewById(R.id.fl_product);
        holder.tvName = (TextView) row.findViewById(R.id.id_tvDishName);
        holder.tvPrice = (TextView) row.findViewById(R.id.id_tvDishPrice);
        holder.tvBadge = (TextView) row.findViewById(R.id.id_tvProductQuantity);
        holder.llproductLayout = (LinearLayout) row.findViewById(R.id.ll_productLayout);
        holder.rlQuantity = (LinearLayout) row.findViewById(R.id.rl_Quantity);
        holder.rlPlusButton = (RelativeLayout) row.findViewById(R.id.rl_plusButton);
        holder.tvDescription = (TextView) row.findViewById(R.id.id_tvProductDescription);

        CircularImageView civ = (CircularImageView) row.findViewById(R.id.wip_imageProductIcon);
        // The shared row layout also has a product icon and a plus button; check rows hide both.
        civ.setVisibility(View.GONE);

        ImageView iv = (ImageView) row.findViewById(R.id.wip_btn_plus);
        iv.setVisibility(View.GONE);

        holder.ibMinus = (LinearLayout) row.findViewById(R.id.vpm_ibMinus);
        // Both listeners are this adapter; the handlers rely on the tags attached below to learn
        // which product was pressed.
        holder.flProduct.setOnClickListener(this);
        holder.flProduct.setOnLongClickListener(this);
        row.setTag(holder);
        holder.flProduct.setBackgroundResource(R.color.white);
        WaiterOrder.WaiterProductOrder productOrder = getItem(position);
        // findProduct gives null when no menu product has this id, and the next lines call methods
        // on the result, so every ordered product id must be present in the menu list.
        WaiterMenuProduct waiterMenuProduct = findProduct(waiterMenuProductList, productOrder.getId());

        holder.tvName.setText(waiterMenuProduct.getName());
        // A null price shows as zero; otherwise the unit price is rounded up to whole units before
        // formatting.
        holder.tvPrice.setText(TextUtils.formatPrice(waiterMenuProduct.getPrice() == null ? BigDecimal.ZERO : waiterMenuProduct.getPrice().setScale(SCALE, BigDecimal.ROUND_CEILING)));
        // onLongClick parses this badge text back with new BigDecimal, so the formatted quantity
        // must stay a plain decimal string.
        holder.tvBadge.setText(TextUtils.formatValue(productOrder.getQuantity()));
        // The line total uses the unrounded price: 150.50 × 2 gives 301.00, while the unit price
        // shown is 151.
        holder.tvDescription.setText(TextUtils.formatValue(waiterMenuProduct.getPrice() == null ? BigDecimal.ZERO : waiterMenuProduct.getPrice().multiply(productOrder.getQuantity())));

        // The check skips the plus button's background only when the layout contains that view.
        if (holder.rlPlusButton != null) {
            holder.rlPlusButton.setBackgroundResource(0);
        }
        holder.ibMinus.setVisibility(View.GONE);
        // This replaces the white background set above, so rows end with product_background.
        holder.flProduct.setBackgroundResource(R.color.product_background);

        // Resource ids serve as tag keys so the menu product and holder can sit on the same view
        // side by side.
        holder.flProduct.setTag(R.id.wcla_waiter_menu_product, waiterMenuProduct);
        holder.flProduct.setTag(R.id.wcla_holder, holder);

        return row;
    }

    /**
     * Linear search where the first match wins; id must be non-null because equals is called on
     * it.
     */
    private WaiterMenuProduct findProduct(List<WaiterMenuProduct> waiterMenuProductList, Long id) {
        for (WaiterMenuProduct product : waiterMenuProductList) {
            if (id.equals(product.getId())) {
                return product;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        WaiterMenuProduct waiterMenuProduct = (WaiterMenuProduct) v.getTag(R.id.wcla_waiter_menu_product);

        // The product panel is the only view this adapter is attached to as click listener, so
        // that is the only case handled.
        switch (v.getId()) {
            case R.id.fl_product:
                if (onItemCheckClickListener != null) onItemCheckClickListener.onAddClick(waiterMenuProduct);
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        WaiterMenuProduct waiterMenuProduct = (WaiterMenuProduct) v.getTag(R.id.wcla_waiter_menu_product);
        // The holder is needed only to read the quantity currently shown in the badge.
        ViewHolder holder = (ViewHolder) v.getTag(R.id.wcla_holder);

        switch (v.getId()) {
            case R.id.fl_product:
                if (onItemLongCheckClickListener != null)
                    onItemLongCheckClickListener.onLongClick(waiterMenuProduct, new BigDecimal(holder.tvBadge.getText().toString()));
                break;
        }
        // The long press is consumed, so no click follows on release.
        return true;
    }

    /**
     * Row view references, attached as a tag to the row and to its product panel.
     */
    private class ViewHolder {
        View itemView;
        Long itemId;
        int position;
        ViewGroup llPanel;
        LinearLayout flProduct;
        TextView tvName;
        TextView tvPrice;
        TextView tvBadge;
        TextView tvDescription;
        LinearLayout ibMinus;
        LinearLayout llproductLayout;
        LinearLayout rlQuantity;
        RelativeLayout rlPlusButton;
    }

    public void setOnItemLongCheckClickListener(OnItemLongCheckClickListener onItemLongCheckClickListener) {
        this.onItemLongCheckClickListener = onItemLongCheckClickListener;
    }

    public void setOnItemCheckClickListener(OnItemCheckClickListener onItemCheckClickListener) {
        this.onItemCheckClickListener = onItemCheckClickListener;
    }

    /**
     * Receives the pressed menu product and the quantity parsed from its badge.
     */
    public interface OnItemLongCheckClickListener {
        void onLongClick(WaiterMenuProduct waiterMenuProduct, BigDecimal currentQuantity);
    }

    /**
     * Receives the menu product whose panel was tapped.
     */
    public interface OnItemCheckClickListener {
        void onAddClick(WaiterMenuProduct waiterMenuProduct);
    }
}

/*
 * Shows the cart's current orders as a list whose footer holds the total price. updateData reads
 * the order list from the KaraokeCartHolder singleton in an AsyncTask, then rebuilds the adapter,
 * keeps the scroll position and recomputes the total. The refresh button and updateView both
 * reload. An item click listener may be set before the view exists; it is stored and applied when
 * the adapter is prepared.
 */
package kg.yaros.eda.waiter.view.waiter.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kg.yaros.common.utils.GeneralUtils;
import kg.yaros.common.utils.MessageDialog;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.util.KaraokeCartHolder;
import kg.yaros.eda.waiter.util.KaraokeCartHolder.ProductOrder;
import kg.yaros.eda.waiter.view.general.fragments.ActionBarFragment;
import kg.yaros.eda.waiter.view.waiter.adapters.WaiterOrderListAdapter;
import kg.yaros.eda.waiter.view.waiter.dialogs.WaiterClosedCheckDialog;

public class WaiterOrderFragment extends ActionBarFragment implements WaiterPagerEventListener, View.OnClickListener {

    private LinearLayout rootView;
    private ListView lvList;
    private TextView tvEmptyList;
    private View pbProgress;
    private View actionBar;

    private TextView tvTotalPrice;

    private WaiterOrderListAdapter adapter;
    /**
     * Kept so a listener given before the list exists can be attached later by prepareAdapter.
     */
    private AdapterView.OnItemClickListener onItemClickListener = null;

    /**
     * Starts empty and after each load refers to the list returned by the cart holder;
     * getCurrentList hands out this same reference.
     */
    private List<ProductOrder> currentList = new ArrayList<>();

    /**
     * Left empty because this fragment builds its view in onCreateView.
     */
    @Override
    public void onCreatingView(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View contentView = inflater.inflate(R.layout.fragment_waiter_order, null);
        contentView.setBackgroundResource(R.drawable.rounded_panel);

        // The inflated content is wrapped in a LinearLayout that is returned as the fragment's
        // view, wrapping its width and filling its height.
        this.rootView = new LinearLayout(contentView.getContext());
        this.rootView.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        tvEmptyList = (TextView) this.rootView.findViewById(R.id.fro_tvNote);
        tvTotalPrice = new TextView(getActivity());
        lvList = (ListView) this.rootView.findViewById(R.id.fro_lvList);
        pbProgress = this.rootView.findViewById(R.id.fro_pbProgress);

        lvList.setSelector(R.color.transparent);
        lvList.setDivider(null);
        lvList.setDividerHeight(0);
        View viewCheckDetails = inflater.inflate(R.layout.view_karaoke_order_details, null);
        viewCheckDetails.setPadding(0, 0, 0, GeneralUtils.dpToPx(10));
        lvList.addFooterView(viewCheckDetails);
        // The total is shown in the text view inside the list footer, so it scrolls with the rows.
        tvTotalPrice = (TextView) viewCheckDetails.findViewById(R.id.vod_tvOrderTotalSum);

        // Must run after lvList and pbProgress are found, because the task's onPreExecute reads
        // both.
        updateData();

        actionBar = inflater.inflate(R.layout.actionbar_trackorder, null, false);

        TextView tvCaption = (TextView) actionBar.findViewById(R.id.ab_caption);
        tvCaption.setText("Ресторан");

        actionBar.findViewById(R.id.ab_ibRefresh).setOnClickListener(this);
        actionBar.findViewById(R.id.ab_ibCallWaiter).setOnClickListener(this);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setCustomActionBarView(actionBar);
            }
        }, 200);

        return this.rootView;
    }

    private void updateData() {
        // onPreExecute saves the first visible row so the list returns to it after the new adapter
        // is set; doInBackground only reads the cart's order list.
        new AsyncTask<Void, Void, List<ProductOrder>>() {

            private String errorMessage;
            private int scroll;

            @Override
            protected List<ProductOrder> doInBackground(Void... voids) {

                return KaraokeCartHolder.getInstance().getOrders();
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                scroll = lvList.getFirstVisiblePosition();
                pbProgress.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onPostExecute(List<ProductOrder> orders) {
                super.onPostExecute(orders);
                pbProgress.setVisibility(View.GONE);
                // A null list with an error message opens WaiterClosedCheckDialog when the message
                // marks a closed check, and a plain message dialog otherwise.
                if(orders != null) {
                    currentList = orders;
                    prepareAdapter();
                    lvList.setSelection(scroll);
                } else if(errorMessage != null){
                    if(WaiterClosedCheckDialog.checkForClosed(errorMessage)) {
                        new WaiterClosedCheckDialog().show(getFragmentManager(), "closed_check");
                    } else {
                        MessageDialog.makeDialog(getActivity(), "", errorMessage != null ? errorMessage : "Не удалось загрузить данные, проверьте соединение с интернетом").show();
                    }
                }
            }
        }.execute();
    }

    /**
     * Инициализация адаптера
     */
    private void prepareAdapter() {
        // The adapter shares currentList, so rows edited through getCurrentList show after
        // updateList along with the total.
        adapter = new WaiterOrderListAdapter(rootView.getContext(), currentList);
        tvEmptyList.setVisibility(currentList.isEmpty()? View.VISIBLE : View.GONE);
        adapter.setDisplayIds(true);
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(onItemClickListener);
        updateTotalPrice();
    }

    /**
     * Adds count × price for each row, skipping rows without an order row or a product. Example:
     * rows 2 × 150 and 1 × 80 give 380, shown as "380 сом".
     */
    private void updateTotalPrice() {
        BigDecimal totalPrice = BigDecimal.ZERO;
        for(ProductOrder productOrder : currentList) {
            if(productOrder.getOrderRow() != null && productOrder.getProduct() != null) {
                totalPrice = totalPrice.add(productOrder.getOrderRow().getCount().multiply(productOrder.getProduct().getPrice()));
            }
        }
        tvTotalPrice.setText(String.format("%s сом", totalPrice.toString()));
    }

    public List<ProductOrder> getCurrentList() {
        return currentList;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        if(lvList != null) {
            lvList.setOnItemClickListener(onItemClickListener);
        }
    }

    /**
     * Needs a finished load first, since adapter stays null until prepareAdapter runs; it redraws
     * the rows and recomputes the total.
     */
    public void updateList() {
        adapter.notifyDataSetChanged();
        updateTotalPrice();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ab_ibRefresh:
                updateData();
                break;
        }
    }

    @Override
    public void updateView() {
        // Each call reloads the orders as well as reinstalling the action bar.
        updateData();
        if(actionBar != null) {
            setCustomActionBarView(actionBar);
        }
    }
}

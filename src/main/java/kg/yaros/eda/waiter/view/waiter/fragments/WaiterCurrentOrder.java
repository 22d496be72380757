/*
 * Shows the waiter's cart as a sectioned list with two parts: a "new order" section built from the
 * pending product orders in the shared KaraokeCartHolder singleton, and an "already ordered"
 * section built from the holder's saved waiter order. updateData reloads both lists off the UI
 * thread, then prepareAdapter rebuilds the list adapter. The edit paths (row buttons, long-press
 * quantity dialogs, menu adapter panels) change the cart holder and then call prepareAdapter and
 * updateBadge, so the list and the tab badge follow the cart. The accept button turns the pending
 * items into a WaiterOrder, sends it through WaiterOrderService, resets the holder and switches to
 * the order list tab. The hosting activity must implement ViewPagerListener and hold an
 * OrderTabsFragment under the tag "order_tabs", because several methods cast to reach it.
 */
package kg.yaros.eda.waiter.view.waiter.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kg.yaros.common.utils.GeneralUtils;
import kg.yaros.common.utils.MessageDialog;
import kg.yaros.eda.common.model.WaiterMenuProduct;
import kg.yaros.eda.common.model.WaiterOrder;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.dao.WaiterOrderDao;
import kg.yaros.eda.waiter.services.WaiterOrderService;
import kg.yaros.eda.waiter.util.ApplicationSession;
import kg.yaros.eda.waiter.util.DefaultCallback;
import kg.yaros.eda.waiter.util.KaraokeCartHolder;
import kg.yaros.eda.waiter.view.general.ViewPagerListener;
import kg.yaros.eda.waiter.view.waiter.adapters.WaiterCheckListAdapter;
import kg.yaros.eda.waiter.view.waiter.adapters.WaiterMenuProductAdapter;
import kg.yaros.eda.waiter.view.waiter.adapters.WaiterOrderListAdapter;
import kg.yaros.eda.waiter.view.waiter.adapters.WaiterSeparatedListAdapter;
import kg.yaros.eda.waiter.view.waiter.dialogs.WaiterClosedCheckDialog;
import kg.yaros.eda.waiter.view.waiter.dialogs.WaiterProductDetailsDialog;
import kg.yaros.eda.waiter.view.waiter.dialogs.WaiterQuantitySetterDialog;

/**
 * Implements WaiterPagerEventListener so the pager can call updateView when this page must
 * refresh, and View.OnClickListener so onClick can dispatch the submit and refresh buttons by view
 * id.
 */
public class WaiterCurrentOrder extends Fragment implements WaiterPagerEventListener, View.OnClickListener {
    private Toolbar toolbar;
    private LinearLayout rootView;
    private ListView lvList;
    private Button bAccept;
    private ProgressBar pbProgress;
    private TextView tvEmptyList;
    private TextView tvTotalPrice;
    private WaiterSeparatedListAdapter adapter;
    /**
     * Kept in a field so a listener set before the view exists is not lost; prepareAdapter and
     * setOnItemClickListener both apply it to lvList.
     */
    private AdapterView.OnItemClickListener onItemClickListener = null;

    private KaraokeCartHolder cartHolder = KaraokeCartHolder.getInstance();
    /**
     * Pending items not yet sent; taken from cartHolder.getOrders() when the fragment is
     * constructed and taken again in each updateData run.
     */
    private List<KaraokeCartHolder.ProductOrder> newList = cartHolder.getOrders();
    /**
     * Product rows of the holder's saved waiter order, or an empty list when that order has no id;
     * this list feeds the "already ordered" section.
     */
    private List<WaiterOrder.WaiterProductOrder> orderedList = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The layout is inflated without a parent and wrapped in a LinearLayout built in code;
        // rootView is the view returned, so every findViewById lookup below goes through it.
        View contentView = inflater.inflate(R.layout.fragment_waiter_order, null);
        contentView.setBackgroundResource(R.drawable.rounded_panel);
        rootView = new LinearLayout(contentView.getContext());
        rootView.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // The toolbar belongs to the activity's layout, not this fragment's, so the activity must
        // have set its content view before this fragment's view is created.
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_actionbar);
        setTitle();
        tvEmptyList = (TextView) rootView.findViewById(R.id.fro_tvNote);
        // Created in code and not added to any layout here; updateTotalPrice writes the sum into
        // it.
        tvTotalPrice = new TextView(getActivity());
        lvList = (ListView) rootView.findViewById(R.id.fro_lvList);
        bAccept = (Button) rootView.findViewById(R.id.fro_bSubmit);
        pbProgress = (ProgressBar) rootView.findViewById(R.id.fro_pbProgress);
        lvList.setSelector(R.color.transparent);
        lvList.setDivider(null);
        lvList.setDividerHeight(0);
        bAccept.setOnClickListener(this);

        lvList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rows whose item is not a ProductOrder make the cast throw, and the ITEM_ACCEPT
                // sentinel row is also excluded; both cases return false so the long press is not
                // consumed.
                try {
                    KaraokeCartHolder.ProductOrder productOrder = (KaraokeCartHolder.ProductOrder) adapterView.getItemAtPosition(i);
                    if (productOrder == WaiterOrderListAdapter.ITEM_ACCEPT) {
                        return false;
                    }
                } catch (Exception e) {
                    return false;
                }

                // The row is matched back to the cart holder by product id; if the holder no
                // longer has that product, no dialog opens.
                final KaraokeCartHolder.ProductOrder productOrder = cartHolder.findProductOrder(((KaraokeCartHolder.ProductOrder) adapterView.getItemAtPosition(i)).getOrderRow().getProductId());
                if (productOrder != null) {
                    final WaiterQuantitySetterDialog dialog = new WaiterQuantitySetterDialog(
                            (KaraokeCartHolder.ProductOrder) adapterView.getItemAtPosition(i),
                            ((KaraokeCartHolder.ProductOrder) adapterView.getItemAtPosition(i)).getProduct().getName(),
                            ((KaraokeCartHolder.ProductOrder) adapterView.getItemAtPosition(i)).getProduct().getPrice(),
                            WaiterQuantitySetterDialog.EditMode.EDIT_DELETE, new WaiterQuantitySetterDialog.OnQuantitySetListener() {
                        @Override
                        public void onSet(KaraokeCartHolder.ProductOrder productOrderCorrect, BigDecimal quantity) {
                            // A quantity of zero from the dialog is handled like delete: the
                            // product leaves both the holder and newList. Any other value replaces
                            // the stored count through setCount.
                            if (quantity.compareTo(BigDecimal.ZERO) == 0) {
                                cartHolder.removeOrder(productOrderCorrect.getProduct().getId());
                                newList.remove(productOrderCorrect);
                                prepareAdapter();
                                updateBadge();
                            } else {
                                cartHolder.setCount(productOrderCorrect.getProduct(), quantity);
                                prepareAdapter();
                                updateBadge();
                            }
                        }

                        @Override
                        public void onDelete(KaraokeCartHolder.ProductOrder productOrderCorrect) {
                            cartHolder.removeOrder(productOrderCorrect.getProduct().getId());
                            newList.remove(productOrderCorrect);
                            prepareAdapter();
                            updateBadge();
                        }
                    });
                    dialog.show(getFragmentManager(), "qsd");
                }

                // True only when the dialog was opened, so the long press is consumed only in that
                // case.
                return productOrder != null;
            }
        });

        // Loading starts on every view creation, so the list is rebuilt whenever the fragment's
        // view is recreated.
        updateData();

        return rootView;
    }


    private void updateData() {
        // onPreExecute shows the progress bar on the UI thread, doInBackground reads the cart
        // holder on a worker thread, and onPostExecute hides the bar and rebuilds the adapter back
        // on the UI thread.
        new AsyncTask<Void, Void, Boolean>() {
            String errorMessage;

            @Override
            protected Boolean doInBackground(Void... params) {
                newList = cartHolder.getOrders();
                // An order whose id is null has not been saved, so nothing counts as already
                // ordered and the second section stays empty.
                if (cartHolder.getWaiterOrder() != null && cartHolder.getWaiterOrder().getId() != null) {
                    orderedList = cartHolder.getWaiterOrder().getWaiterProductOrder();
                } else {
                    orderedList = new ArrayList<>();
                }
                return true;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                pbProgress.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onPostExecute(Boolean success) {
                super.onPostExecute(success);
                // doInBackground returns true on its only path, so after each load the progress
                // bar is hidden and the adapter rebuilt.
                if (success) {
                    pbProgress.setVisibility(View.GONE);
                    prepareAdapter();
                }
                if (errorMessage != null) {
                    if (WaiterClosedCheckDialog.checkForClosed(errorMessage)) {
                        (new WaiterClosedCheckDialog()).show(getFragmentManager(), "closed_check");
                    } else {
                        MessageDialog.makeDialog(getActivity(), "", errorMessage).show();
                    }
                }
            }
        }.

                execute();
    }

    /**
     * Rebuilds the whole sectioned adapter from newList and orderedList on every change. Each edit
     * listener below calls back into this method. The "new order" section and the accept button
     * appear only while newList is non-empty. When the list is empty, the button is hidden, with
     * animation only if it is currently visible.
     */
    private void prepareAdapter() {
        // A new adapter replaces the previous one on each call. Sections are added in order, so
        // pending items always appear above already ordered ones.
        adapter = new WaiterSeparatedListAdapter(getActivity(), R.layout.item_track_order_section, R.id.itls_tvCaption);

        if (!newList.isEmpty()) {
            List<String> sectionList = new ArrayList<>();
            List<KaraokeCartHolder.ProductOrder> orderSectionList = new ArrayList<>();
            sectionList.add("Новый заказ ");
            // The adapter gets its own copy of newList, so the positions passed to the listeners
            // below index this copy, not newList.
            orderSectionList.addAll(newList);
            final WaiterOrderListAdapter orderListAdapter = new WaiterOrderListAdapter(getActivity(), orderSectionList);
            orderListAdapter.setEnableControls(true);
            orderListAdapter.setEnableDeleteControl(true);
            orderListAdapter.setDisplayIds(true);
            orderListAdapter.setOnItemChangingListener(new WaiterOrderListAdapter.OnItemChangingListener() {

                // Drops the row from newList and rebuilds, so the section, the accept button and
                // the empty note reflect the new size.
                @Override
                public void onDelete(int position) {

                    KaraokeCartHolder.ProductOrder productOrder = orderListAdapter.getItem(position);
                    newList.remove(productOrder);
                    prepareAdapter();
                    updateBadge();
                }

                @Override
                public BigDecimal onAddClick(View itemView, View layoutView, int position, boolean allViewsExpanded) {
                    BigDecimal val = addProduct(position, BigDecimal.ONE);
                    updateBadge();
                    return val;
                }

                @Override
                public BigDecimal onSubtractClick(View itemView, View layoutView, int position) {
                    BigDecimal val = addProduct(position, new BigDecimal("-1"));
                    // A count at or below zero removes the row from newList and rebuilds. For
                    // example, a count of 1 minus one unit gives 0 and the row disappears.
                    if (val.compareTo(BigDecimal.ZERO) <= 0) {

                        KaraokeCartHolder.ProductOrder productOrder = orderListAdapter.getItem(position);
                        newList.remove(productOrder);
                        prepareAdapter();
                    }
                    updateBadge();
                    return val;
                }

                // The value is a signed step, +1 or -1. The count returned is read from the
                // adapter's ProductOrder object after addOrder has run.
                private BigDecimal addProduct(int position, BigDecimal value) {
                    KaraokeCartHolder.ProductOrder product = orderListAdapter.getItem(position);
                    KaraokeCartHolder.getInstance().addOrder(product.getProduct(), value);

                    return product == null ? BigDecimal.ZERO : (product.getOrderRow().getCount());
                }

                private BigDecimal removeProduct(int position) {
                    KaraokeCartHolder.ProductOrder product = orderListAdapter.getItem(position);
                    KaraokeCartHolder.getInstance().removeOrder(product);

                    return BigDecimal.ZERO;
                }
            });
            adapter.addSection(sectionList.get(0), orderListAdapter);
            // Each rebuild with pending items calls this with smooth set to true, so the slide-in
            // and bounce animation replays on every change.
            setAcceptButtonVisible(true, true);
        } else setAcceptButtonVisible(false, bAccept.getVisibility() == View.VISIBLE);


        if (!orderedList.isEmpty()) {
            // The ordered section needs the menu product list kept by WaiterOrderListFragment,
            // reached through the OrderTabsFragment registered under "order_tabs".
            OrderTabsFragment fragment = (OrderTabsFragment) ((ViewPagerListener) getActivity()).getFragmentByTag("order_tabs");
            WaiterOrderListFragment waiterOrderListFragment = fragment.findFragment(WaiterOrderListFragment.class);
            WaiterCheckListAdapter checkListAdapter = new WaiterCheckListAdapter(getActivity(), orderedList, waiterOrderListFragment.getWaiterMenuProductList());
            checkListAdapter.setOnItemCheckClickListener(new WaiterCheckListAdapter.OnItemCheckClickListener() {
                @Override
                public void onAddClick(WaiterMenuProduct waiterMenuProduct) {
                    // Adds one unit of an already ordered menu product to the cart holder as a
                    // pending item, then rebuilds both sections and the badge.
                    addProduct(BigDecimal.ONE, waiterMenuProduct);
                    prepareAdapter();
                    updateBadge();
                }

                private void addProduct(BigDecimal value, WaiterMenuProduct waiterMenuProduct) {
                    KaraokeCartHolder.getInstance().addOrder(waiterMenuProduct, value);
                }
            });
            checkListAdapter.setOnItemLongCheckClickListener(new WaiterCheckListAdapter.OnItemLongCheckClickListener() {
                @Override
                public void onLongClick(WaiterMenuProduct waiterMenuProduct, BigDecimal currentQuantity) {

                    // Sum of pending and ordered quantities for this product, negated, passed as
                    // the dialog's last argument.
                    BigDecimal maxCount = getMaxQuantityForProduct(waiterMenuProduct.getId());

                    // A temporary ProductOrder carrying the ordered quantity is built only for the
                    // dialog; it is not added to the holder here.
                    final KaraokeCartHolder.ProductOrder productOrder = new KaraokeCartHolder.ProductOrder(waiterMenuProduct, currentQuantity);
                    final WaiterQuantitySetterDialog dialog = new WaiterQuantitySetterDialog(
                            productOrder, waiterMenuProduct.getName(),
                            waiterMenuProduct.getPrice(), WaiterQuantitySetterDialog.EditMode.EDIT_DELETE, new WaiterQuantitySetterDialog.OnQuantitySetListener() {
                        @Override
                        public void onSet(KaraokeCartHolder.ProductOrder productOrderCorrect, BigDecimal quantity) {
                            // Same handling as the long press on a pending row: zero removes the
                            // product, any other value sets its count in the holder.
                            if (quantity.compareTo(BigDecimal.ZERO) == 0) {
                                cartHolder.removeOrder(productOrderCorrect.getProduct().getId());
                                newList.remove(productOrderCorrect);
                                prepareAdapter();
                                updateBadge();
                            } else {
                                cartHolder.setCount(productOrderCorrect.getProduct(), quantity);
                                prepareAdapter();
                                updateBadge();
                            }
                        }

                        @Override
                        public void onDelete(KaraokeCartHolder.ProductOrder productOrderCorrect) {
                            cartHolder.removeOrder(productOrderCorrect.getProduct().getId());
                            newList.remove(productOrderCorrect);
                            prepareAdapter();
                            updateBadge();
                        }
                    }, true, maxCount);
                    dialog.show(getFragmentManager(), "qsd");
                }
            });
            adapter.addSection("Уже заказано", checkListAdapter);
        }

        // The empty note shows only when neither section was added, which means newList and
        // orderedList are both empty.
        tvEmptyList.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
        lvList.setAdapter(adapter);
        // Applies the listener stored by setOnItemClickListener to the list after the new adapter
        // is set.
        lvList.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Wires a menu product adapter so its panel buttons, value tap and image tap edit the shared
     * cart holder and refresh this fragment's list and badge.
     */
    private void initAdapter(final WaiterMenuProductAdapter productAdapter) {
        WaiterMenuProductAdapter.OnItemPanelClickListener itemPanelClickListener = new WaiterMenuProductAdapter.OnItemPanelClickListener() {
            @Override
            public void onLayoutLongClick(WaiterMenuProduct product) {
                //product card
                openProductDetailsDialog(product);
            }

            @Override
            public void onValueClick(View itemView, View layoutView, int position) {
                // Tapping the value opens the same quantity dialog as tapping the product image.
                openQuantitySetterDialog(productAdapter, position, true);
            }

            @Override
            public BigDecimal onAddClick(View itemView, View layoutView, int position, boolean allViewsExpanded) {
                BigDecimal val = addProduct(position, BigDecimal.ONE);
                prepareAdapter();
                updateBadge();
                return val;
            }

            @Override
            public BigDecimal onSubtractClick(View itemView, View layoutView, int position) {
                BigDecimal val = addProduct(position, new BigDecimal("-1"));
                if (val.compareTo(BigDecimal.ZERO) <= 0) {

                    KaraokeCartHolder.ProductOrder productOrder = productAdapter.getProductOrderItem(position);
                    newList.remove(productOrder);
                    prepareAdapter();
                }

                updateBadge();

                return val;
            }

            // Unlike the pending-list helper, this one looks the product up in the holder after
            // the change. It returns the stored count, or zero when findProductOrder finds no
            // order for the product.
            private BigDecimal addProduct(int position, BigDecimal value) {
                WaiterMenuProduct product = productAdapter.getItem(position);
                KaraokeCartHolder.getInstance().addOrder(product, value);
                KaraokeCartHolder.ProductOrder productOrder = KaraokeCartHolder.getInstance() == null ? null : KaraokeCartHolder.getInstance().findProductOrder(product.getId());
                prepareAdapter();
                updateBadge();
                return productOrder == null ? BigDecimal.ZERO : (productOrder.getOrderRow().getCount());
            }

            private BigDecimal removeProduct(int position) {
                WaiterMenuProduct product = productAdapter.getItem(position);
                KaraokeCartHolder.ProductOrder productOrder = KaraokeCartHolder.getInstance() == null ? null : KaraokeCartHolder.getInstance().findProductOrder(product.getId());
                KaraokeCartHolder.getInstance().removeOrder(productOrder);
                prepareAdapter();
                updateBadge();
                return BigDecimal.ZERO;
            }
        };

        // Tapping the image opens the quantity dialog for that row.
        productAdapter.setOnImageClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                openQuantitySetterDialog(productAdapter, i, true);
            }
        });

        productAdapter.setOnButtonClickListener(itemPanelClickListener);
        // Must be set, because openQuantitySetterDialog does nothing for an adapter that is not
        // editable.
        productAdapter.setEditable(true);

    }

    /**
     * Opens product details dialog for product
     *
     * @param waiterMenuProduct {@link WaiterMenuProduct} instance
     */
    private void openProductDetailsDialog(WaiterMenuProduct waiterMenuProduct) {
        // A null product shows a short toast instead of opening a dialog.
        if (waiterMenuProduct == null) {
            Toast.makeText(getActivity(), "Что-то пошло не так", Toast.LENGTH_SHORT).show();
            return;
        }
        WaiterProductDetailsDialog dialog = new WaiterProductDetailsDialog(waiterMenuProduct);
        dialog.show(getFragmentManager(), "wpdd");
    }


    /**
     * Opens the quantity dialog for the menu product at itemPosition, but only for an editable
     * adapter. When openDialog is false the dialog gets a null listener, so this fragment receives
     * no callback from it.
     */
    public void openQuantitySetterDialog(final WaiterMenuProductAdapter productAdapter, final int itemPosition, final boolean openDialog) {

        if (productAdapter.isEditable()) {

            final WaiterMenuProduct menuProduct = productAdapter.getItem(itemPosition);
            KaraokeCartHolder.ProductOrder productOrder = KaraokeCartHolder.getInstance().findProductOrder(menuProduct.getId());
            // A product not yet in the cart gets a temporary ProductOrder with a count of zero, so
            // the dialog has a row to edit.
            if (productOrder == null) {
                productOrder = new KaraokeCartHolder.ProductOrder(menuProduct, BigDecimal.ZERO);
            }

            WaiterQuantitySetterDialog dialog = new WaiterQuantitySetterDialog(
                    productOrder, menuProduct.getName(),
                    menuProduct.getPrice(), WaiterQuantitySetterDialog.EditMode.EDIT_DELETE, !openDialog ? null : new WaiterQuantitySetterDialog.OnQuantitySetListener() {
                @Override
                public void onSet(KaraokeCartHolder.ProductOrder productOrderChange, BigDecimal quantity) {
                    // The count is set on the captured menuProduct. The menu adapter then closes
                    // its panels and redraws, and this fragment rebuilds its list and badge.
                    KaraokeCartHolder.getInstance().setCount(menuProduct, quantity);
                    productAdapter.closeAllOpenedPanels(false);
                    productAdapter.notifyDataSetChanged();
                    prepareAdapter();
                    updateBadge();
                }

                @Override
                public void onDelete(KaraokeCartHolder.ProductOrder productOrder) {
                    KaraokeCartHolder.getInstance().removeOrder(productOrder.getProduct().getId());
                    productAdapter.closeAllOpenedPanels(false);
                    productAdapter.notifyDataSetChanged();
                    prepareAdapter();
                    updateBadge();
                }
            });
            dialog.show(getFragmentManager(), "qsd");
        }
    }

    /**
     * Adds the pending counts and the ordered quantities whose id matches, then negates the total.
     * For example, 2 pending plus 3 ordered gives -5.
     */
    private BigDecimal getMaxQuantityForProduct(Long id) {
        BigDecimal max = BigDecimal.ZERO;
        for (KaraokeCartHolder.ProductOrder productOrder : KaraokeCartHolder.getInstance().getOrders()) {
            if (productOrder.getProduct().getId().equals(id)) {
                max = max.add(productOrder.getOrderRow().getCount());
            }
        }
        for (WaiterOrder.WaiterProductOrder productOrder : KaraokeCartHolder.getInstance().getOrder().getWaiterProductOrder()) {
            if (productOrder.getId().equals(id)) {
                max = max.add(productOrder.getQuantity());
            }
        }

        return max.multiply(new BigDecimal("-1"));
    }


    /**
     * Showing makes the button visible first. When smooth is true it then slides in from the
     * bottom, and when that slide ends a bounce animation starts on the button.
     */
    private void setAcceptButtonVisible(boolean visible, boolean smooth) {
        if (visible) {
            bAccept.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.abc_slide_in_bottom);

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The bounce runs on the button until another animation replaces it or
                    // clearAnimation is called.
                    Animation bounceAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_repeat);
                    bAccept.startAnimation(bounceAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            if (smooth) {
                bAccept.startAnimation(animation);
            }
        } else {

            if (smooth) {
                // When smooth is true, the slide-out animation is started and its end listener
                // sets the button to GONE.
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.abc_slide_out_bottom);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        bAccept.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                bAccept.startAnimation(animation);
            } else {
                bAccept.clearAnimation();
                bAccept.setVisibility(View.GONE);
            }
            bAccept.setVisibility(View.GONE);
            bAccept.clearAnimation();
        }
    }

    /**
     * The badge counts ProductOrder entries in the holder, meaning distinct products rather than
     * units; it shows 0 when the list is null.
     */
    private void updateBadge() {
        OrderTabsFragment fragment = (OrderTabsFragment) ((ViewPagerListener) getActivity()).getFragmentByTag("order_tabs");
        fragment.setTabBadge(OrderTabsFragment.Tabs.CURRENT_ORDER, cartHolder.getOrders() != null ? cartHolder.getOrders().size() : 0);
    }

    /**
     * Sums count times price over newList, skipping rows without an order row or a product. For
     * example, 2 × 150 + 1 × 80 gives 380. BigDecimal.toString keeps the scale of the inputs, so 2
     * × 150.00 prints as 300.00.
     */
    private void updateTotalPrice() {

        BigDecimal totalPrice = BigDecimal.ZERO;
        for (KaraokeCartHolder.ProductOrder productOrder : newList) {
            if (productOrder.getOrderRow() != null && productOrder.getProduct() != null) {
                totalPrice = totalPrice.add(productOrder.getOrderRow().getCount().multiply(productOrder.getProduct().getPrice()));
            }
        }
        tvTotalPrice.setText(String.format("Сумма: %s", totalPrice.toString()));
    }

    /**
     * Returns the field itself, not a copy; a change made by the caller shows on the next
     * prepareAdapter.
     */
    public List<KaraokeCartHolder.ProductOrder> getNewList() {
        return newList;
    }

    /**
     * May be called before onCreateView; the listener is stored and applied to the list once
     * prepareAdapter runs.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        if (lvList != null) lvList.setOnItemClickListener(onItemClickListener);
    }

    private void submit() {
        if (newList != null && !newList.isEmpty()) {

            WaiterOrder order;

            // The holder's existing order is reused when there is one, so new items extend it
            // instead of starting a separate order.
            if (KaraokeCartHolder.getInstance().getOrder() == null) {
                order = new WaiterOrder();
            } else {
                order = KaraokeCartHolder.getInstance().getOrder();
            }

            // With a null id the order is new, so it gets the table name, a creation date and an
            // id equal to the current time in milliseconds negated. That id is below zero, which
            // routes the order to addOrder below.
            if (order.getId() == null) {
                order.setTableName(KaraokeCartHolder.getInstance().getTableName());
                order.setCreationDate(new Date());
                // A new order gets a negative id, so it is added rather than edited below
                Long negateDate = new Date().getTime() * -1;
                order.setId(negateDate);
                List<WaiterOrder.WaiterProductOrder> waiterProductOrderList = new ArrayList<>();
                // Each pending product becomes a row holding its product id, its count, status 0
                // and the current time.
                for (KaraokeCartHolder.ProductOrder productOrder : KaraokeCartHolder.getInstance().getOrders()) {
                    WaiterOrder.WaiterProductOrder waiterProductOrder = new WaiterOrder.WaiterProductOrder(productOrder.getOrderRow().getProductId(), productOrder.getOrderRow().getCount(), 0, new Date());
                    waiterProductOrderList.add(waiterProductOrder);
                }
                order.setWaiterProductOrder(waiterProductOrderList);
            } else {
                // For a saved order, pending rows are appended to its existing list in place, so a
                // product ordered again is added as a separate row.
                List<WaiterOrder.WaiterProductOrder> waiterProductOrderList = order.getWaiterProductOrder();
                for (KaraokeCartHolder.ProductOrder productOrder : KaraokeCartHolder.getInstance().getOrders()) {
                    WaiterOrder.WaiterProductOrder waiterProductOrder = new WaiterOrder.WaiterProductOrder(productOrder.getOrderRow().getProductId(), productOrder.getOrderRow().getCount(), 0, new Date());
                    waiterProductOrderList.add(waiterProductOrder);
                }
            }


            order.setModifiedDate(new Date());
            // The flag is cleared on every submit, whether the order is new or already saved.
            order.setSentTo1c(false);

            DefaultCallback<WaiterOrder> callback = new DefaultCallback<WaiterOrder>(getActivity()) {
                @Override
                public void onSuccess(WaiterOrder data) {
                }
            };

            // A positive id sends the order to editOrder, any other id sends it to addOrder. The
            // holder is reset right after the request is issued, not inside the callback.
            if (order.getId() > 0) {
                WaiterOrderService.getInstance().editOrder(ApplicationSession.getUserToken(),order, callback);
            } else {
                WaiterOrderService.getInstance().addOrder(ApplicationSession.getUserToken(),order, callback);
            }

            KaraokeCartHolder.getInstance().setDefaults();

            // The badge is read after setDefaults, so it reflects the reset cart; then the order
            // list tab is shown.
            OrderTabsFragment fragment = (OrderTabsFragment) ((ViewPagerListener) getActivity()).getFragmentByTag("order_tabs");
            fragment.setTabBadge(OrderTabsFragment.Tabs.CURRENT_ORDER, cartHolder.getOrders() != null ? cartHolder.getOrders().size() : 0);
            fragment.showTab(OrderTabsFragment.Tabs.ORDER_LIST.name());
        } else {
            // An empty or null newList sends nothing and shows only a toast.
            Toast.makeText(getActivity(), "Заказ пуст", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Needs the adapter built by prepareAdapter, so it must be called only after onCreateView has
     * run.
     */
    public void updateList() {
        adapter.notifyDataSetChanged();
        updateTotalPrice();
    }

    @Override
    public void onClick(View view) {
        // The refresh case reloads both lists; the submit case sends the pending items; any other
        // view id is ignored.
        switch (view.getId()) {
            case R.id.ab_ibRefresh:
                updateData();
                break;
            case R.id.fro_bSubmit:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    public void updateView() {
        updateData();
        setTitle();
    }

    /**
     * The title is the user name, followed by the table label when the holder has a table name; an
     * empty table name shows a fixed fallback label.
     */
    public void setTitle() {
        toolbar.setTitle(ApplicationSession.getUserName());
        if (KaraokeCartHolder.getInstance().getTableName() != null) {
            String tableName = (!KaraokeCartHolder.getInstance().getTableName().equals(""))
                    ? KaraokeCartHolder.getInstance().getTableName() : "Без названия";
            toolbar.setTitle(ApplicationSession.getUserName() + " Стол:" + tableName);

        }
    }

    /**
     * Runs on the calling thread. It reloads the saved waiter order from WaiterOrderDao by id,
     * drops rows with status 0, stores the result back in the holder, then reloads the lists and
     * the title. After a SQLException the holder keeps its previous order and the reload still
     * runs.
     */
    public void updateUi() {
        GeneralUtils.showProgressDialog(getActivity(), "Подождите, обновляется заказ из 1С");
        if (cartHolder.getWaiterOrder() != null && cartHolder.getWaiterOrder().getId() != null) {
            try {
                WaiterOrder waiterOrder = WaiterOrderDao.getInstance().get(cartHolder.getWaiterOrder().getId());
                OrderTabsFragment fragment = (OrderTabsFragment) ((ViewPagerListener) getActivity()).getFragmentByTag("order_tabs");
                WaiterOrderListFragment waiterOrderListFragment = fragment.findFragment(WaiterOrderListFragment.class);
                for (Iterator<WaiterOrder.WaiterProductOrder> iterator = waiterOrder.getWaiterProductOrder().iterator(); iterator.hasNext(); ) {
                    WaiterOrder.WaiterProductOrder waiterProductOrder = iterator.next();
                    if (waiterProductOrder.getStatusProductOrder() == 0) {
                        WaiterMenuProduct waiterMenuProduct = waiterOrderListFragment.findProduct(waiterOrderListFragment.getWaiterMenuProductList(), waiterProductOrder.getId());
                        // Removing through the iterator lets rows be dropped during the loop
                        // without a ConcurrentModificationException.
                        iterator.remove();
                    }
                }

                cartHolder.setWaiterOrder(waiterOrder);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            updateData();
            setTitle();
        }

        // The progress dialog closes on both the normal path and the SQLException path.
        GeneralUtils.closeProgressDialog();
    }

    /**
     * Linear search by id that returns the first match, or null when none matches; id must not be
     * null, because equals is called on it.
     */
    private WaiterMenuProduct findProduct(List<WaiterMenuProduct> waiterMenuProductList, Long id) {
        for (WaiterMenuProduct waiterMenuProduct : waiterMenuProductList) {
            if (id.equals(waiterMenuProduct.getId()))
                return waiterMenuProduct;
        }
        return null;
    }
}

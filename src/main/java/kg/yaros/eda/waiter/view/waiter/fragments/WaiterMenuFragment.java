/*
 * Shows the menu pages in a ViewPager and lays a product search list over them, and turns taps on
 * product rows into changes to the shared KaraokeCartHolder cart. Typing in the search field runs
 * a SearchTask over every product loaded from WaiterMenuProductDao and fills the overlay list one
 * portion at a time. initProductAdapter wires quantity buttons and image taps on any product
 * adapter handed to it. After each cart change the current-order tab badge is refreshed.
 * pushFragment appends a page right after the current one. When the view is destroyed, the
 * fragments behind those pages are removed from the fragment manager.
 */
package kg.yaros.eda.waiter.view.waiter.fragments;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.commonsware.cwac.pager.PageDescriptor;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kg.yaros.common.utils.GeneralUtils;
import kg.yaros.common.utils.SearchTask;
import kg.yaros.eda.common.model.WaiterMenuCategory;
import kg.yaros.eda.common.model.WaiterMenuProduct;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.dao.WaiterMenuProductDao;
import kg.yaros.eda.waiter.util.KaraokeCartHolder;
import kg.yaros.eda.waiter.view.general.ViewPagerListener;
import kg.yaros.eda.waiter.view.general.fragments.ActionBarFragment;
import kg.yaros.eda.waiter.view.waiter.adapters.WaiterMainViewPagerAdapter;
import kg.yaros.eda.waiter.view.waiter.adapters.WaiterMenuProductAdapter;
import kg.yaros.eda.waiter.view.waiter.dialogs.WaiterQuantitySetterDialog;
import kg.yaros.eda.waiter.view.waiter.utils.WaiterProductFilter;

public class WaiterMenuFragment extends ActionBarFragment implements View.OnClickListener, WaiterPagerEventListener {

    public final static String ARGUMENT_CATEGORY_ID = "parentId";
    public final static String ARGUMENT_CATEGORY_NAME = "parentName";

    private View actionBar;

    private ViewPager vpViewPager;
    private ProgressBar pbProgress;
    private Button bClearText;
    private SearchBarBox searchBarBox;
    private SearchTask searchTask;

    /**
     * Taken from the singleton in the constructor and shared with every product adapter this class
     * builds, so all views read and change the same cart.
     */
    private KaraokeCartHolder cartHolder;

    /**
     * Created only when still null, so a recreated view reattaches the existing page list rather
     * than resetting it to the single root page.
     */
    private WaiterMainViewPagerAdapter pagerAdapter;

    /**
     * Callback for a category picked from a menu page; nothing in this class implements or calls
     * it.
     */
    public interface MenuProductEventHandler {
        void onCategorySelected(WaiterMenuCategory category);
    }

    public WaiterMenuFragment() {
        cartHolder = KaraokeCartHolder.getInstance();
    }

    @Override
    public void onCreatingView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_category_menu);
        // Built before the text watcher can fire, since afterTextChanged forwards every edit to
        // it; its constructor also calls initProductAdapter, which needs the cart holder set in
        // this class's constructor.
        searchBarBox = new SearchBarBox((FrameLayout) findViewById(R.id.fcm_flFrame));

        ((EditText) findViewById(R.id.fcm_etSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts the search with the whole current text; an SQLException
                // thrown while loading products is only printed, and the overlay keeps whatever it
                // showed before.
                try {
                    searchBarBox.startSearch(s.toString());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        });

        bClearText = (Button) findViewById(R.id.fcm_bClearText);
        bClearText.setOnClickListener(this);

        pbProgress = (ProgressBar) findViewById(R.id.fcm_pbProgress);

        // Sets the badge from the cart without highlighting; this requires the activity to be a
        // ViewPagerListener that holds an "order_tabs" fragment, or the cast or the call throws.
        updateBadge(false);

        actionBar = getLayoutInflater().inflate(R.layout.actionbar_products, null, false);

        TextView tvCaption = (TextView) actionBar.findViewById(R.id.ab_caption);
        tvCaption.setText("Ресторан");

        actionBar.findViewById(R.id.ab_ibCallWaiter).setOnClickListener(this);

        // The custom action bar view is installed 200 ms later through a Handler on the thread
        // that creates the view, not at once; updateView installs the same view again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setCustomActionBarView(actionBar);
            }
        }, 200);

        vpViewPager = (ViewPager) findViewById(R.id.fcm_vpViewPager);

        // Only the root page is listed here, with empty arguments; deeper pages are added later
        // through pushFragment.
        ArrayList<PageDescriptor> pageDescriptorList = new ArrayList<>();
        pageDescriptorList.add(new WaiterMainViewPagerAdapter.CustomPageDescriptor(
                "root_categories", "Меню", WaiterKitchenProductsFragment.class, new Bundle()));

        if (pagerAdapter == null) {
            pagerAdapter = new WaiterMainViewPagerAdapter(getFragmentManager(), pageDescriptorList);
        }
        vpViewPager.setAdapter(pagerAdapter);
    }

    /**
     * Removes each fragment whose tag is "root_categories" or starts with "category_", the tags
     * used for pager pages, each in its own transaction; commitAllowingStateLoss lets this run
     * even after the state has been saved.
     */
    private void clearFragments() {
        Iterator<Fragment> fragmentIterator = getFragmentManager().getFragments().iterator();
        while(fragmentIterator.hasNext()) {
            Fragment fragment = fragmentIterator.next();
            if(fragment != null && fragment.getTag() != null && (fragment.getTag().equals("root_categories") || fragment.getTag().startsWith("category_"))) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.remove(fragment);
                ft.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Drops every page after the current one, then appends the new page and scrolls to it.
     * Example: with 3 pages and page 0 current, pages 1 and 2 are cleared, the new page becomes
     * index 1 and the pager moves to 1.
     */
    public void pushFragment(String tag, String title, Class<? extends Fragment> fragment, Bundle args) {
        pagerAdapter.clearRange(vpViewPager.getCurrentItem() + 1, pagerAdapter.getCount() - 1);
        pagerAdapter.add(new WaiterMainViewPagerAdapter.CustomPageDescriptor(tag, title, fragment, args));
        pagerAdapter.notifyDataSetChanged();
        vpViewPager.setCurrentItem(vpViewPager.getCurrentItem() + 1, true);
    }

    /**
     * Two nulls count as equal, a null against a non-null as unequal, and otherwise lhs.equals
     * decides.
     */
    public static boolean nullSafeEquals(Object lhs, Object rhs) {
        return lhs == null ? rhs == null : lhs.equals(rhs);
    }

    @Override
    public void updateView() {
        if(actionBar != null) {
            setCustomActionBarView(actionBar);
        }
    }

    public void setProgressVisible(boolean visible) {
        pbProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * The badge shows the number of entries in the cart's order list, one per product rather than
     * the summed quantity, and 0 when that list is null; the tab is highlighted only when animate
     * is true.
     */
    private void updateBadge(boolean animate) {
        OrderTabsFragment orderTabsFragment = (OrderTabsFragment) ((ViewPagerListener)getActivity()).getFragmentByTag("order_tabs");
        orderTabsFragment.setTabBadge(OrderTabsFragment.Tabs.CURRENT_ORDER, cartHolder.getOrders() != null? cartHolder.getOrders().size() : 0);
        if(animate) {
            orderTabsFragment.highlightTab(OrderTabsFragment.Tabs.CURRENT_ORDER);
        }
    }

    private boolean isProgress() {
        return pbProgress.getVisibility() == View.VISIBLE;
    }

    public KaraokeCartHolder getCartHolder() {
        return cartHolder;
    }

    /**
     * Does nothing unless the adapter is editable. A product not yet in the cart gets a
     * zero-quantity ProductOrder that is passed to the dialog but not added to the cart. When
     * editable is false no listener is passed, so this method's code makes no cart change.
     */
    public void openQuantitySetterDialog(final WaiterMenuProductAdapter productAdapter, int position, boolean editable) {
        if(productAdapter.isEditable()) {
            final WaiterMenuProduct menuProduct = productAdapter.getItem(position);
            KaraokeCartHolder.ProductOrder productOrder = getCartHolder().findProductOrder(menuProduct.getId());
            if(productOrder == null) {
                productOrder = new KaraokeCartHolder.ProductOrder(menuProduct, BigDecimal.ZERO);
            }
            WaiterQuantitySetterDialog quantitySetterDialog = new WaiterQuantitySetterDialog(productOrder, menuProduct.getName(), menuProduct.getPrice(), WaiterQuantitySetterDialog.EditMode.EDIT_DELETE, !editable? null : new WaiterQuantitySetterDialog.OnQuantitySetListener() {
                @Override
                public void onSet(KaraokeCartHolder.ProductOrder productOrder, BigDecimal quantity) {
                    // Both callbacks follow the same steps: change the cart, close any opened row
                    // panels, redraw the rows, then refresh and flash the badge.
                    getCartHolder().setCount(menuProduct, quantity);
                    productAdapter.closeAllOpenedPanels(false);
                    productAdapter.notifyDataSetChanged();
                    updateBadge(true);
                }

                @Override
                public void onDelete(KaraokeCartHolder.ProductOrder productOrder) {
                    getCartHolder().removeOrder(productOrder.getProduct().getId());
                    productAdapter.closeAllOpenedPanels(false);
                    productAdapter.notifyDataSetChanged();
                    updateBadge(true);
                }
            });
            quantitySetterDialog.show(getFragmentManager(), "qsd");
        }
    }

    /**
     * Wires both image taps and value taps to the quantity dialog, and the plus and minus buttons
     * to direct cart changes; setting the adapter editable is what lets openQuantitySetterDialog
     * act on it.
     */
    public void initProductAdapter(final WaiterMenuProductAdapter productAdapter) {
        WaiterMenuProductAdapter.OnItemPanelClickListener itemPanelClickListener = new WaiterMenuProductAdapter.OnItemPanelClickListener() {
            @Override
            public void onValueClick(View v, View panel, int position) {
                openQuantitySetterDialog(productAdapter, position, true);
            }

            // Adds n, which may be -1, through the singleton, then returns the product's count as
            // found in the cart afterwards, or zero when no order is found. Example: a count of 2
            // with n = -1 returns 1.
            private BigDecimal addProduct(int position, BigDecimal n) {
                WaiterMenuProduct menuProduct = productAdapter.getItem(position);
                KaraokeCartHolder.getInstance().addOrder(menuProduct, n);
                KaraokeCartHolder.ProductOrder productOrder = getCartHolder() == null? null : getCartHolder().findProductOrder(menuProduct.getId());
                return productOrder == null? BigDecimal.ZERO : productOrder.getOrderRow().getCount();
            }

            private BigDecimal removeProduct(int position) {
                WaiterMenuProduct menuProduct = productAdapter.getItem(position);
                KaraokeCartHolder.ProductOrder productOrder = getCartHolder() == null? null : getCartHolder().findProductOrder(menuProduct.getId());
                KaraokeCartHolder.getInstance().removeOrder(productOrder);
                return BigDecimal.ZERO;
            }

            @Override
            public BigDecimal onAddClick(View v, View panel, int position, boolean isList) {
                // The returned count goes back to the adapter as the value for the tapped row.
                BigDecimal res = addProduct(position, BigDecimal.ONE);
                updateBadge(true);
                return res;
            }

            @Override
            public BigDecimal onSubtractClick(View v, View panel, int position) {
                // Subtracting is adding -1, so it goes through the same cart call and returns the
                // count that results.
                BigDecimal res =  addProduct(position, new BigDecimal("-1"));
                updateBadge(true);
                return res;
            }

            @Override
            public void onLayoutLongClick(WaiterMenuProduct menuProduct) {	}
        };

        productAdapter.setOnImageClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openQuantitySetterDialog(productAdapter, position, true);
            }
        });
        productAdapter.setOnButtonClickListener(itemPanelClickListener);
        productAdapter.setEditable(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFragments();
    }

    /**
     * Owns the overlay frame holding the result list and the "nothing found" label; the frame is
     * shown while the query is non-empty and hidden, with results cleared, when it is empty.
     */
    private class SearchBarBox {
        private FrameLayout flRoot;
        private ListView lvList;
        private WaiterMenuProductAdapter productAdapter;
        private TextView tvEmpty;

        private SearchBarBox(FrameLayout rootView) {
            flRoot = rootView;

            lvList = new ListView(rootView.getContext());
            lvList.setDivider(null);
            lvList.setDividerHeight(0);
            lvList.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                    // When the user starts dragging the list, any opened row panels are closed,
                    // and the list is redrawn only if at least one was closed.
                    if(productAdapter != null && scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                        if(productAdapter.closeAllOpenedPanels(true) > 0) {
                            productAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });

            // Starts with no rows and shares the cart holder, so search rows show the same
            // quantities as the menu pages.
            productAdapter = new WaiterMenuProductAdapter(rootView.getContext(), new ArrayList<WaiterMenuProduct>(), getCartHolder());
            initProductAdapter(productAdapter);
            lvList.setAdapter(productAdapter);

            tvEmpty = new TextView(rootView.getContext());
            tvEmpty.setText("Ничего не найдено");
            tvEmpty.setTextColor(getResources().getColor(R.color.gray));
            tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            int padding = GeneralUtils.dpToPx(10);
            tvEmpty.setPadding(padding, padding, padding, padding);
            tvEmpty.setVisibility(View.GONE);

            // The list fills the frame; the label is added after it, so it is drawn on top,
            // wrapped to its text.
            flRoot.addView(lvList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            flRoot.addView(tvEmpty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * The query is lowercased and a still-running previous task is cancelled before anything
         * else. The product list is fetched from the DAO on the calling thread, and only the
         * filtering runs in the task.
         */
        public void startSearch(String constraint) throws SQLException {
            constraint = constraint.toLowerCase();
            if(searchTask != null) {
                if(searchTask.getStatus() == AsyncTask.Status.RUNNING) {
                    searchTask.cancel(true);
                }
            }
            if(constraint.isEmpty()) {
                hide();
            } else {
                show();
                searchTask = new SearchTask<WaiterMenuProduct, String>(WaiterMenuProductDao.getInstance().getAll(), new WaiterProductFilter(), 20) {
                    // Old results stay visible until the first portion arrives; only then is the
                    // adapter cleared, once per task.
                    private boolean firstPortion = true;

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                    }

                    @Override
                    public void onPortionProcessed(List<WaiterMenuProduct> filteredItems) {
                        // Every change to the adapter's rows is made while holding its lock.
                        synchronized (productAdapter) {
                            if (firstPortion) {
                                productAdapter.clear();
                                firstPortion = false;
                            }
                            // Below API level 11 (Honeycomb), addAll is not used and items are
                            // added one at a time.
                            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                for (WaiterMenuProduct product : filteredItems) {
                                    productAdapter.add(product);
                                }
                            } else {
                                productAdapter.addAll(filteredItems);
                            }
                            productAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onSearchFinished() {
                        // The label shows only once filtering ends with no rows in the adapter.
                        tvEmpty.setVisibility(productAdapter.isEmpty()? View.VISIBLE : View.GONE);
                    }

                    @Override
                    protected void onCancelled() {
                        super.onCancelled();
                    }
                };
                searchTask.execute(constraint);
            }
        }

        public void show() {
            flRoot.setVisibility(View.VISIBLE);
        }

        /**
         * Clearing on hide means a later non-empty query does not start with stale rows.
         */
        public void hide() {
            flRoot.setVisibility(View.GONE);
            productAdapter.clear();
            productAdapter.notifyDataSetChanged();
        }
    }
}

/*
 * Shows the restaurant menu as a ViewPager of pages: it starts with one root page, and choosing a
 * category adds a page to the right after dropping any pages beyond the current one. Product list
 * adapters are wired through initProductAdapter so that add, subtract, value and image taps change
 * quantities in the shared KaraokeCartHolder singleton and refresh the current-order tab badge.
 * openQuantitySetterDialog edits one product's quantity in a dialog. When the view is destroyed,
 * page fragments tagged by this class are removed from the fragment manager.
 */
package kg.yaros.eda.waiter.view.waiter.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.commonsware.cwac.pager.PageDescriptor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kg.yaros.common.utils.BundleBuilder;
import kg.yaros.common.utils.GeneralUtils;
import kg.yaros.common.utils.SearchTask;
import kg.yaros.eda.common.model.WaiterMenuCategory;
import kg.yaros.eda.common.model.WaiterMenuProduct;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.util.KaraokeCartHolder;
import kg.yaros.eda.waiter.view.general.ViewPagerListener;
import kg.yaros.eda.waiter.view.general.fragments.ActionBarFragment;
import kg.yaros.eda.waiter.view.waiter.adapters.WaiterMainViewPagerAdapter;
import kg.yaros.eda.waiter.view.waiter.adapters.WaiterMenuProductAdapter;
import kg.yaros.eda.waiter.view.waiter.dialogs.WaiterQuantitySetterDialog;

public class WaiterKitchenMenuFragment extends ActionBarFragment implements View.OnClickListener, WaiterPagerEventListener {

    /**
     * Bundle keys under which onCategorySelected passes the category id (as a long) and the
     * category name to the pushed page.
     */
    public static final String ARGUMENT_CATEGORY_ID = "parentId";
    public static final String ARGUMENT_CATEGORY_NAME = "parentName";

    private ViewPager vpViewPager;
    private WaiterMainViewPagerAdapter pagerAdapter;

    private SearchTask searchTask;
    private ProgressBar pbProgress;
    private View actionBar;
    private Button bClearText;
    private SearchBarBox searchBarBox;

    /**
     * Same singleton that addProduct reaches through KaraokeCartHolder.getInstance(), so both
     * paths read and write one cart.
     */
    private KaraokeCartHolder cartHolder = KaraokeCartHolder.getInstance();

    @Override
    public void onCreatingView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_waiter_category_menu);
        pbProgress = (ProgressBar) findViewById(R.id.fcm_pbProgress);

        // The host activity must implement ViewPagerListener and hold an OrderTabsFragment tagged
        // "order_tabs", or this cast or lookup fails on creation.
        updateBadge(false);


        // Inflated with no parent; it is attached only when passed to setCustomActionBarView.
        actionBar = getLayoutInflater().inflate(R.layout.actionbar_products, null, false);

        ((TextView) actionBar.findViewById(R.id.ab_caption)).setText("Ресторан");
        actionBar.findViewById(R.id.ab_ibCallWaiter).setOnClickListener(this);

        // The custom bar is installed 200 ms later through a Handler on the current thread rather
        // than at once; updateView installs it again on later calls.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setCustomActionBarView(actionBar);
            }
        }, 200);

        // pager
        vpViewPager = (ViewPager) findViewById(R.id.fcm_vpViewPager);
        final ArrayList<PageDescriptor> pages = new ArrayList<PageDescriptor>();

        // The root page has tag "root_categories", which clearFragments matches, and an empty
        // argument bundle.
        pages.add(new WaiterMainViewPagerAdapter.CustomPageDescriptor("root_categories", "Меню", WaiterKitchenProductsFragment.class, new BundleBuilder().build()));

        // The adapter is reused if this fragment instance outlives its view, and the new pages
        // list is then ignored.
        if (pagerAdapter == null) {
            pagerAdapter = new WaiterMainViewPagerAdapter(getFragmentManager(), pages);
        }

        vpViewPager.setAdapter(pagerAdapter);


    }

    /**
     * Each matching fragment is removed in its own transaction, and commitAllowingStateLoss lets
     * this run after state is saved. Null entries and untagged fragments are skipped.
     */
    private void clearFragments() {
        for (Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment == null || fragment.getTag() == null) {
                continue;
            }
            if (fragment.getTag().equals("root_categories") || fragment.getTag().startsWith("category_")) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.remove(fragment);
                ft.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Example: with pages [root, A, B] and page 0 showing, clearRange(1, 2) drops A and B, the new
     * page C is appended to give [root, C], and the pager scrolls to index 1.
     */
    public void pushFragment(String tag, String title, Class<? extends Fragment> klass, Bundle args) {
        // удаляем все справа
        pagerAdapter.clearRange(vpViewPager.getCurrentItem() + 1, pagerAdapter.getCount() - 1);
        // добавляем новую страницу

        pagerAdapter.add(new WaiterMainViewPagerAdapter.CustomPageDescriptor(tag, title, klass, args));

        pagerAdapter.notifyDataSetChanged();
        vpViewPager.setCurrentItem(vpViewPager.getCurrentItem() + 1, true);
    }

    public void onCategorySelected(WaiterMenuCategory category) {
        Bundle args = new Bundle();
        args.putLong(ARGUMENT_CATEGORY_ID, category.getId());
        args.putString(ARGUMENT_CATEGORY_NAME, category.getName());
        // The tag "category_" plus the id is what clearFragments later matches by prefix.
        pushFragment("category_" + category.getId(),
                category.getName(),
                WaiterKitchenProductsFragment.class, args);
    }

    public static boolean nullSafeEquals(Object x, Object y) {
        return (x == null) ? y == null : x.equals(y);
    }

    @Override
    public void updateView() {
        if (actionBar != null) {
            setCustomActionBarView(actionBar);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the bar takes no space when hidden; isProgress reads
     * this state back.
     */
    public void setProgressVisible(boolean visible) {
        pbProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }

    }

    /**
     * The badge shows the number of order entries in the cart, or 0 when getOrders returns null;
     * the tab is highlighted only when animate is true.
     */
    private void updateBadge(boolean animate) {
        OrderTabsFragment tabsFragment = (OrderTabsFragment) ((ViewPagerListener) getActivity()).getFragmentByTag("order_tabs");
        tabsFragment.setTabBadge(OrderTabsFragment.Tabs.CURRENT_ORDER, cartHolder.getOrders() != null ? cartHolder.getOrders().size() : 0);
        if (animate)
            tabsFragment.highlightTab(OrderTabsFragment.Tabs.CURRENT_ORDER);
    }

    private boolean isProgress() {
        return pbProgress.getVisibility() == View.VISIBLE;
    }

    public KaraokeCartHolder getCartHolder() {
        return cartHolder;
    }

    /**
     * Returns without doing anything unless the adapter is editable. When the cart has no order
     * for the product, the dialog gets a new zero-count order that is not put into the cart here.
     * The set and delete callbacks are attached only when fromButton is true; both callers shown
     * pass true.
     */
    public void openQuantitySetterDialog(final WaiterMenuProductAdapter adapter, int position, boolean fromButton) {

        if (!adapter.isEditable()) {
            return;
        }

        final WaiterMenuProduct item = adapter.getItem(position);
        KaraokeCartHolder.ProductOrder order = getCartHolder().findProductOrder(item.getId());
        if (order == null) {
            order = new KaraokeCartHolder.ProductOrder(item, BigDecimal.ZERO);
        }

        final WaiterQuantitySetterDialog quantitySetterDialog = new WaiterQuantitySetterDialog(
                order, item.getName(), item.getPrice(), WaiterQuantitySetterDialog.EditMode.EDIT_DELETE,
                fromButton ? new WaiterQuantitySetterDialog.OnQuantitySetListener() {
                    @Override
                    public void onSet(KaraokeCartHolder.ProductOrder productOrder, BigDecimal count) {
                        // Stores the chosen count for the product, then collapses open item
                        // panels, redraws the list and animates the badge.
                        getCartHolder().setCount(item, count);
                        adapter.closeAllOpenedPanels(false);
                        adapter.notifyDataSetChanged();
                        updateBadge(true);
                    }

                    @Override
                    public void onDelete(KaraokeCartHolder.ProductOrder productOrder) {
                        // Removes by product id, unlike removeProduct below, which passes the
                        // order object.
                        getCartHolder().removeOrder(productOrder.getProduct().getId());
                        adapter.closeAllOpenedPanels(false);
                        adapter.notifyDataSetChanged();
                        updateBadge(true);
                    }
                } : null
        );

        quantitySetterDialog.show(getFragmentManager(), "qsd");
    }

    /**
     * Marking the adapter editable is what lets openQuantitySetterDialog proceed for its items.
     */
    public void initProductAdapter(final WaiterMenuProductAdapter adapter) {
        WaiterMenuProductAdapter.OnItemPanelClickListener listener = new WaiterMenuProductAdapter.OnItemPanelClickListener() {

            @Override
            public void onLayoutLongClick(WaiterMenuProduct item) {
            }

            @Override
            public BigDecimal onAddClick(View view, View panel, int position, boolean optimized) {
                // Adds one unit; the returned count is what the adapter receives back from the
                // click.
                BigDecimal quantity = addProduct(position, BigDecimal.ONE);
                updateBadge(true);
                return quantity;
            }

            @Override
            public BigDecimal onSubtractClick(View view, View panel, int position) {
                // Subtraction goes through addOrder with a delta of -1 rather than through a
                // separate remove call.
                BigDecimal quantity = addProduct(position, new BigDecimal("-1"));
                updateBadge(true);
                return quantity;
            }

            @Override
            public void onValueClick(View view, View panel, int position) {
                openQuantitySetterDialog(adapter, position, true);
            }

            // Applies the delta to the cart, then reads back the product's resulting count; it
            // returns zero when no order for the product remains or the cart holder is null.
            private BigDecimal addProduct(int position, BigDecimal quantity) {
                final WaiterMenuProduct product = adapter.getItem(position);
                KaraokeCartHolder.getInstance().addOrder(product, quantity);
                KaraokeCartHolder.ProductOrder order = getCartHolder() == null ?
                        null : getCartHolder().findProductOrder(product.getId());
                return (order == null) ? BigDecimal.ZERO : order.getOrderRow().getCount();
            }

            private BigDecimal removeProduct(int position) {
                final WaiterMenuProduct product = adapter.getItem(position);
                KaraokeCartHolder.ProductOrder order = getCartHolder() == null ?
                        null : getCartHolder().findProductOrder(product.getId());
                KaraokeCartHolder.getInstance().removeOrder(order);
                return BigDecimal.ZERO;
            }

        };

        // Tapping a product image opens the same quantity dialog as tapping its value.
        adapter.setOnImageClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                openQuantitySetterDialog(adapter, position, true);

            }
        });


        adapter.setOnButtonClickListener(listener);
        adapter.setEditable(true);
    }

    /**
     * Builds a search results list and a hidden "nothing found" label in code inside the given
     * FrameLayout, with an adapter wired to the cart like every other product list.
     */
    private class SearchBarBox {

        private FrameLayout flRoot;
        private ListView lvList;
        private WaiterMenuProductAdapter productAdapter;
        private TextView tvEmpty;

        private SearchBarBox(FrameLayout viewGroup) {
            flRoot = viewGroup;
            lvList = new ListView(viewGroup.getContext());
            lvList.setDivider(null);
            lvList.setDividerHeight(0);
            lvList.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                    // Only a touch-driven scroll collapses open item panels, and the list is
                    // redrawn only when at least one panel was actually closed.
                    if (productAdapter != null && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                        if (productAdapter.closeAllOpenedPanels(true) > 0) {
                            productAdapter.notifyDataSetChanged();
                        }
                    }

                }

                @Override
                public void onScroll(AbsListView absListView, int i, int i2, int i3) {
                }
            });
            // Starts with an empty result list and shares this fragment's cart holder.
            productAdapter = new WaiterMenuProductAdapter(viewGroup.getContext(), new ArrayList<WaiterMenuProduct>(), getCartHolder());
            initProductAdapter(productAdapter);
            lvList.setAdapter(productAdapter);
            tvEmpty = new TextView(viewGroup.getContext());
            tvEmpty.setText("Ничего не найдено");
            tvEmpty.setTextColor(getResources().getColor(R.color.gray));
            tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Converts 10 dp to pixels so the label's padding matches across screen densities.
            int dp10 = GeneralUtils.dpToPx(10);
            tvEmpty.setPadding(dp10, dp10, dp10, dp10);
            tvEmpty.setVisibility(View.GONE);
            flRoot.addView(lvList, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            flRoot.addView(tvEmpty, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        public void show() {
            flRoot.setVisibility(View.VISIBLE);
        }

        /**
         * Clearing the results here means the list is empty when show is next called.
         */
        public void hide() {
            flRoot.setVisibility(View.GONE);
            productAdapter.clear();
            productAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Runs after the superclass has torn down the view, removing the pager's page fragments, which
     * are matched by the tags given in onCreatingView and onCategorySelected.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFragments();
    }

    /**
     * Callback for category picks; this fragment has a matching onCategorySelected method but does
     * not declare that it implements this interface.
     */
    public interface MenuProductEventHandler {
        void onCategorySelected(WaiterMenuCategory category);
    }
}

/*
 * Shows a grid of menu categories under one parent and a list of that category's products, and
 * lets the waiter change product quantities in the shared KaraokeCartHolder cart. loadCategory
 * reads child categories from the local DAO on a background thread, then builds and wires the
 * category adapter and calls loadProducts, which fetches products through WaiterProductService and
 * resizes both lists to fit their content. A category click either reloads this fragment (FRAGMENT
 * mode) or broadcasts a "product_category" event through Observer (LAZY_DIALOG mode), which
 * registered FRAGMENT instances receive in onProductCategoryChanged. Product panel buttons and the
 * quantity dialog change the cart and then refresh the order count badge on the OrderTabsFragment.
 * A nested builder flattens a category list into depth-first order with a level per item for a
 * tree adapter.
 */
package kg.yaros.eda.waiter.view.waiter.fragments;

import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kg.yaros.common.services.assists.AsyncTaskResult;
import kg.yaros.common.utils.MessageDialog;
import kg.yaros.eda.common.model.WaiterMenuCategory;
import kg.yaros.eda.common.model.WaiterMenuProduct;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.dao.WaiterMenuCategoryDao;
import kg.yaros.eda.waiter.observer.Observer;
import kg.yaros.eda.waiter.services.WaiterProductService;
import kg.yaros.eda.waiter.util.ApplicationSession;
import kg.yaros.eda.waiter.util.DefaultCallback;
import kg.yaros.eda.waiter.util.KaraokeCartHolder;
import kg.yaros.eda.waiter.view.general.ViewPagerListener;
import kg.yaros.eda.waiter.view.waiter.adapters.WaiterMenuCategoryAdapter;
import kg.yaros.eda.waiter.view.waiter.adapters.WaiterMenuCategoryTreeAdapter;
import kg.yaros.eda.waiter.view.waiter.adapters.WaiterMenuProductAdapter;
import kg.yaros.eda.waiter.view.waiter.dialogs.WaiterProductDetailsDialog;
import kg.yaros.eda.waiter.view.waiter.dialogs.WaiterQuantitySetterDialog;
import kg.yaros.observer.otto.Subscribe;

import pl.polidea.treeview.InMemoryTreeStateManager;
import pl.polidea.treeview.TreeBuilder;

/**
 * Список категорий и продуктов меню с добавлением продуктов в заказ
 */
public class WaiterKitchenProductsFragment extends Fragment implements AdapterView.OnItemClickListener, WaiterPagerEventListener, View.OnClickListener {


    private ListView lvProductsList;
    private GridView gvCategoryList;
    private LinearLayout llBack, llRoot, llBackLayout;
    private WaiterMenuProductAdapter productAdapter;
    private WaiterMenuCategoryAdapter categoryAdapter;

    /**
     * Optional outside listener, called before the fragment's own handling in both category click
     * paths; it receives the category id as the id and, cast to int, as the position.
     */
    private AdapterView.OnItemClickListener onCategoryClickListener;
    private StaggeredGridLayoutManager layoutManager;
    private KaraokeCartHolder cartHolder = KaraokeCartHolder.getInstance();
    private ListAdapter adapter;
    /**
     * Set at the start of loadCategory, before the background load finishes, so it can name a
     * category whose grid is not shown yet; loadParentCategory reads it to find the parent.
     */
    private Long currentCategoryId;
    private Toolbar toolbar;
    /**
     * Tree state built by buildCategoryTree; the node ids it holds are indexes into the builder's
     * flattened category list.
     */
    private InMemoryTreeStateManager<Integer> manager;
    private WaiterMenuCategoryTreeAdapter waiterMenuCategoryTreeAdapter;

    /**
     * The mode is kept only in this field and not in the arguments bundle, so an instance made
     * through the no-argument constructor stays in FRAGMENT mode.
     */
    private Mode mode = Mode.FRAGMENT;

    public WaiterKitchenProductsFragment() {

    }

    /**
     * LAZY_DIALOG instances forward category clicks as events instead of reloading themselves.
     */
    public WaiterKitchenProductsFragment(Mode mode) {
        this.mode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_waiter_products, container, false);
        gvCategoryList = (GridView) rootView.findViewById(R.id.gv_category_list);
        lvProductsList = (ListView) rootView.findViewById(R.id.fwplv_products);
        // The column count comes from the session setting; updateView applies it again when that
        // setting may have changed.
        gvCategoryList.setNumColumns(ApplicationSession.getColumnQuantity());
        llBack = (LinearLayout) rootView.findViewById(R.id.ll_to_back);
        llRoot = (LinearLayout) rootView.findViewById(R.id.ll_to_root);
        llBackLayout = (LinearLayout) rootView.findViewById(R.id.ll_back_layout);
        // получить тулбар, чтобы показать официанта и стол
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_actionbar);
        setTitle();
        llBack.setOnClickListener(this);
        llRoot.setOnClickListener(this);
        lvProductsList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // With no divider and a divider height of 0, the divider term that the ListView height
        // helper adds is 0 for this list.
        lvProductsList.setDivider(null);
        lvProductsList.setDividerHeight(0);

        // Only FRAGMENT instances subscribe, so an instance in LAZY_DIALOG mode does not reload
        // itself from the event its own clicks send.
        if (mode == Mode.FRAGMENT) {
            Observer.getInstance().register(this);
        }
        Log.d("EDA", "Create product fragment: " + mode);
        // A category page pushed by WaiterKitchenMenuFragment opens on its own category.
        loadCategory(getArguments() != null && getArguments().containsKey(WaiterKitchenMenuFragment.ARGUMENT_CATEGORY_ID)
                ? getArguments().getLong(WaiterKitchenMenuFragment.ARGUMENT_CATEGORY_ID) : ApplicationSession.getCategoryDefault());
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Observer.getInstance().unRegister(this);
    }

    /**
     * Sizes the grid to its full content height by measuring every item at the grid's width
     * (AT_MOST) with an unbounded height. Only the first item of each row adds to the total,
     * together with the horizontal spacing value. Example: 5 items, 2 columns, items 100 px high,
     * spacing 8 → i = 0, 2, 4 count → 3 × 108 = 324 px.
     */
    public static void setListViewHeightBasedOnChildren(GridView gridView) {
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(gridView.getWidth(), View.MeasureSpec.AT_MOST);
        int columnSpacing = 0;
        // If reading the spacing throws, the error is printed and the spacing stays 0, so the
        // height is the sum of row heights alone.
        try {
            columnSpacing = gridView.getHorizontalSpacing();
        } catch (Throwable t) {
            t.printStackTrace();
        }

        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, gridView);
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            // Example: with 3 columns, i = 0, 3, 6 start new rows; the other items do not add to
            // the height.
            if (i % gridView.getNumColumns() == 0) {
                totalHeight += listItem.getMeasuredHeight() + columnSpacing;
            }
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
        gridView.requestLayout();
    }

    /**
     * Sizes the list to its full content by adding each item's layout-params height, not its
     * measured height, plus one divider between each pair of items. Example: 3 items with height
     * 60 and divider 2 → 180 + 2 × 2 = 184 px.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getLayoutParams().height;
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * The title is the user name; when the cart has a table name, " Стол:" and that name are
     * appended, and an empty name is shown as "Без названия". Example: user "Ann", table "5" →
     * "Ann Стол:5".
     */
    public void setTitle() {
        toolbar.setTitle(ApplicationSession.getUserName());
        if(KaraokeCartHolder.getInstance().getTableName() != null) {
            String tableName = "Без названия";
            if(!KaraokeCartHolder.getInstance().getTableName().equals("")) {
                tableName = KaraokeCartHolder.getInstance().getTableName();
            }
            toolbar.setTitle(ApplicationSession.getUserName() + " Стол:" + tableName);
        }
    }

    /**
     * Each call starts its own AsyncTask, and each task applies its result when it finishes, so
     * with overlapping calls the last task to finish decides what is shown.
     */
    public void loadCategory(final Long categoryId) {
        currentCategoryId = categoryId;
        new AsyncTask<Void, Void, AsyncTaskResult<List<WaiterMenuCategory>>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected void onPostExecute(final AsyncTaskResult<List<WaiterMenuCategory>> result) {
                super.onPostExecute(result);
                if (result.getError() == null) {
                    // A result that arrives after the fragment has left its activity is dropped,
                    // because the adapters and dialog need a Context.
                    if (getActivity() != null) {
                        // Null data is what doInBackground returns when the DAO threw, so the
                        // dialog reports a failed load. A successful but empty read gives an empty
                        // grid.
                        if (result.getData() == null) {
                            MessageDialog.makeDialog(getActivity(), "", "Не удалось загрузить данные, проверьте соединение с интернетом").show();
                        } else {
                            List<WaiterMenuCategory> data = result.getData();
                            if (!data.isEmpty()) {
                                createCategoryAdapter(result.getData());
                            } else {
                                createCategoryAdapter(new ArrayList<WaiterMenuCategory>());
                            }

                            // The listener is set on each new adapter, because every load replaces
                            // categoryAdapter. The view's tag must hold the WaiterMenuCategory
                            // that was clicked.
                            categoryAdapter.setOnItemClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    final WaiterMenuCategory item = (WaiterMenuCategory) v.getTag();
                                    final Long catId = item.getId();
                                    if (onCategoryClickListener != null) {
                                        onCategoryClickListener.onItemClick(null, v, catId.intValue(), catId);
                                    }
                                    if (mode == Mode.LAZY_DIALOG) {
                                        Observer.getInstance().send("product_category", catId);
                                    } else {
                                        loadCategory(catId);
                                    }
                                }
                            });
                            gvCategoryList.setAdapter(categoryAdapter);
                            // Products are requested only after the category grid is set, for the
                            // same id the categories were loaded with.
                            loadProducts(categoryId);
                            // The back and root controls are hidden only at the root id 0.
                            // Example: loadCategory(0) hides them, and loadCategory(12) shows
                            // them.
                            if (categoryId != 0l) {
                                llBackLayout.setVisibility(View.VISIBLE);
                            } else {
                                llBackLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            protected AsyncTaskResult<List<WaiterMenuCategory>> doInBackground(Void... params) {
                List<WaiterMenuCategory> categories = new ArrayList<WaiterMenuCategory>();

                try {
                    // A null id loads the root level (0). A DAO exception returns no data, which
                    // onPostExecute reports to the user.
                    categories = WaiterMenuCategoryDao.getInstance().getByParentId(categoryId == null ? 0l : categoryId);
                } catch (Exception e) {
                    e.printStackTrace();
                    return new AsyncTaskResult<List<WaiterMenuCategory>>((List<WaiterMenuCategory>) null);
                }

                // A null list from the DAO becomes an empty list, so it shows an empty grid rather
                // than the error dialog.
                if (categories == null) {
                    categories = new ArrayList<WaiterMenuCategory>();
                }

                return new AsyncTaskResult<List<WaiterMenuCategory>>(categories);
            }
        }.execute();
    }

    /**
     * The callback is built with the current activity; its onSuccess runs the base handling first
     * and then replaces the product adapter with one for the new data.
     */
    public void loadProducts(Long categoryId) {
        WaiterProductService.getInstance().getProducts(ApplicationSession.getUserToken(), categoryId, new DefaultCallback<List<WaiterMenuProduct>>(getActivity()) {
            @Override
            public void onSuccess(List<WaiterMenuProduct> data) {
                super.onSuccess(data);
                if (data.size() > 0) {
                    createProductAdapter(data);
                } else {
                    createProductAdapter(new ArrayList<WaiterMenuProduct>());
                }

                lvProductsList.setAdapter(productAdapter);
                productAdapter.notifyDataSetChanged();
                // Both lists are measured here, once the product adapter is set, so the category
                // grid's height is recomputed only when products arrive.
                updateListsMeasurements();
            }
        });
    }

    private void updateListsMeasurements() {
        setListViewHeightBasedOnChildren(gvCategoryList);
        setListViewHeightBasedOnChildren(lvProductsList);
    }

    /**
     * Applies the current column setting, refreshes both adapters, and then reloads from the
     * default category rather than from currentCategoryId.
     */
    @Override
    public void updateView() {
        gvCategoryList.setNumColumns(ApplicationSession.getColumnQuantity());
        if(productAdapter != null) {
            productAdapter.notifyDataSetChanged();
        }
        if(categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
        loadCategory(ApplicationSession.getCategoryDefault());
        setTitle();
    }

    public AdapterView.OnItemClickListener getOnCategoryClickListener() {
        return onCategoryClickListener;
    }

    public void setOnCategoryClickListener(AdapterView.OnItemClickListener onCategoryClickListener) {
        this.onCategoryClickListener = onCategoryClickListener;
    }

    /**
     * FRAGMENT instances load clicked categories themselves and listen for "product_category";
     * LAZY_DIALOG instances send that event instead.
     */
    public static enum Mode {
        FRAGMENT, LAZY_DIALOG;
    }

    /**
     * Builds the tree adapter from a flat category list. The builder's methods must run in this
     * order, because the flattening step reads the root list and the count set by buildHierarchy.
     */
    private void buildCategoryTree(List<WaiterMenuCategory> menuCategoryList) {
        CategoryHierarchyBuilder hierarchyBuilder = new CategoryHierarchyBuilder();
        hierarchyBuilder.buildHierarchy(menuCategoryList);
        hierarchyBuilder.buildAssociatedHierarchyArray();

        // Создаём менеджер дерева
        manager = new InMemoryTreeStateManager<Integer>();
        // Whether nodes start expanded comes from the session setting.
        manager.setVisibleByDefault(ApplicationSession.getExpandMenu());
        TreeBuilder<Integer> treeBuilder = new TreeBuilder<Integer>(manager);
        int maxDepth = 0;
        int[] levels = hierarchyBuilder.getAssociatedLevels();

        for (int i = 0; i < levels.length; i++) {
            // Nodes are added in the builder's depth-first order, so each node's level is at most
            // one deeper than the node before it, as sequential adding expects; node i matches
            // item i of the associated list.
            treeBuilder.sequentiallyAddNextNode(i, levels[i]);
            if (maxDepth < levels[i]) {
                maxDepth = levels[i];
            }
        }

        // Turns the deepest level into a count of levels. Example: levels [0, 1, 2, 0] → max 2 →
        // maxDepth 3.
        maxDepth++;
        waiterMenuCategoryTreeAdapter = new WaiterMenuCategoryTreeAdapter(getActivity(), manager, hierarchyBuilder.getAssociatedCategoryList(), maxDepth);
        waiterMenuCategoryTreeAdapter.setOnMenuCategoryClickListener(new WaiterMenuCategoryTreeAdapter.OnMenuCategoryClickListener() {
            @Override
            public void onClick(View v) {
                // A tree click in FRAGMENT mode loads only the products of the chosen category;
                // the category grid is left as it is.
                closeOpenedPanels(true);
                final MenuCategoryHierarchyItem item = (MenuCategoryHierarchyItem) v.getTag();
                final Long categoryId = item.getId();
                if (onCategoryClickListener != null) {
                    onCategoryClickListener.onItemClick(null, v, categoryId.intValue(), categoryId);
                }
                if (mode == Mode.LAZY_DIALOG) {
                    Observer.getInstance().send("product_category", categoryId);
                } else {
                    loadProducts(categoryId);
                }
            }
        });
    }

    /**
     * At the root this only shows a toast. Otherwise it reads the current category on the calling
     * thread, starts loading its parent's children, and names the parent in a toast when the DAO
     * returns it.
     */
    public void loadParentCategory() {
        if (currentCategoryId != 0l) {
            try {
                WaiterMenuCategory current = WaiterMenuCategoryDao.getInstance().get(currentCategoryId);
                loadCategory(current.getParentId());
                WaiterMenuCategory parentCategory = WaiterMenuCategoryDao.getInstance().get(current.getParentId());
                if (parentCategory != null) {
                    Toast.makeText(getActivity(), "Текущая категория " + parentCategory.getName(), Toast.LENGTH_SHORT).show();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getActivity(), "Уже первый", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_to_back:
                loadParentCategory();
                break;
            case R.id.ll_to_root:
                // Id 0 is the root level, the same value loadCategory uses in place of null.
                loadCategory(Long.valueOf(0));
                break;

        }
    }

    /**
     * Each product load makes a new adapter, so any panel state held by the old adapter is dropped
     * with it.
     */
    private void createProductAdapter(List<WaiterMenuProduct> menuProducts) {
        productAdapter = new WaiterMenuProductAdapter(getActivity(), menuProducts, getCartHolder());
        initProductAdapter(productAdapter);
    }

    private void createCategoryAdapter(List<WaiterMenuCategory> menuCategory) {
        categoryAdapter = new WaiterMenuCategoryAdapter(getActivity(), menuCategory);
        initCategoryAdapter(categoryAdapter);
    }

    private void initCategoryAdapter(WaiterMenuCategoryAdapter categoryAdapter) {
    }

    /**
     * Sets the current-order tab badge to the number of orders in the cart, or 0 when the cart's
     * order collection is null. It casts the activity to ViewPagerListener and needs an
     * OrderTabsFragment registered under the tag "order_tabs".
     */
    private void updateBadge(boolean animate){
        // обновить счетчик
        OrderTabsFragment orderTabsFragment = (OrderTabsFragment) ((ViewPagerListener)getActivity()).getFragmentByTag("order_tabs");
        orderTabsFragment.setTabBadge(OrderTabsFragment.Tabs.CURRENT_ORDER, cartHolder.getOrders()!=null?cartHolder.getOrders().size():0);
        if(animate){
            orderTabsFragment.highlightTab(OrderTabsFragment.Tabs.CURRENT_ORDER);
        }
    }

    /**
     * The add and subtract buttons change the cart by +1 and −1, and their return value is the
     * product's new count. Value and image clicks open the quantity dialog, and a long press opens
     * the product details.
     */
    public void initProductAdapter(final WaiterMenuProductAdapter productAdapter) {
        WaiterMenuProductAdapter.OnItemPanelClickListener onItemPanelClickListener = new WaiterMenuProductAdapter.OnItemPanelClickListener() {
            @Override
            public BigDecimal onAddClick(View panelView, View itemView, int position, boolean firstCount) {
                BigDecimal value = addProduct(position, BigDecimal.ONE);
                updateBadge(true);
                return value;
            }

            @Override
            public BigDecimal onSubtractClick(View panelView, View itemView, int position) {
                BigDecimal value = addProduct(position, new BigDecimal("-1"));
                updateBadge(true);
                return value;
            }

            @Override
            public void onValueClick(View panelView, View itemView, int position) {
                openQuantitySetterDialog(productAdapter, position, true);
            }

            @Override
            public void onLayoutLongClick(WaiterMenuProduct product) {
                openProductDetailsDialog(product);
            }


            // Applies the change to the cart and then reads the product's order row back. It
            // returns the stored count, or 0 when the cart has no row for the product. Example: a
            // count of 3 and a subtract click give addOrder(product, −1); if the row then holds 2,
            // the method returns 2.
            private BigDecimal addProduct(int position, BigDecimal count) {
                final WaiterMenuProduct product = productAdapter.getItem(position);

                KaraokeCartHolder.getInstance().addOrder(product, count);
                BigDecimal value;
                KaraokeCartHolder.ProductOrder productOrder = (getCartHolder() == null) ? null : getCartHolder().findProductOrder(product.getId());
                if (productOrder == null) {
                    value = BigDecimal.ZERO;
                } else {
                    value = productOrder.getOrderRow().getCount();
                }
                return value;
            }

            private BigDecimal removeProduct(int position) {
                final WaiterMenuProduct product = productAdapter.getItem(position);
                final KaraokeCartHolder.ProductOrder productOrder = (getCartHolder() == null) ? null : getCartHolder().findProductOrder(product.getId());

                KaraokeCartHolder.getInstance().removeOrder(productOrder);
                return BigDecimal.ZERO;
            }
        };

        productAdapter.setOnImageClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                openQuantitySetterDialog(productAdapter, position, true);
            }
        });

        productAdapter.setOnButtonClickListener(onItemPanelClickListener);
        // Editable adapters are the only ones for which openQuantitySetterDialog shows its dialog.
        productAdapter.setEditable(true);
    }

    /**
     * A null product only gives a toast and opens no dialog.
     */
    private void openProductDetailsDialog(WaiterMenuProduct product) {
        if (product == null) {
            Toast.makeText(getActivity(), "Что-то пошло не так", Toast.LENGTH_SHORT).show();
        } else {
            WaiterProductDetailsDialog wpdd = new WaiterProductDetailsDialog(product);
            wpdd.show(getFragmentManager(), "wpdd");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Open item panels are closed without animation when the configuration changes.
        closeOpenedPanels(false);
    }


    /**
     * Does nothing unless the adapter is editable. A product not in the cart gets a new
     * ProductOrder with count 0 for the dialog, and that order is not added to the cart here. When
     * editable is false, the dialog gets no listener.
     */
    public void openQuantitySetterDialog(final WaiterMenuProductAdapter productAdapter, int position, boolean editable) {
        if (productAdapter.isEditable()) {
            final WaiterMenuProduct menuProduct = productAdapter.getItem(position);
            KaraokeCartHolder.ProductOrder productOrder = getCartHolder().findProductOrder(menuProduct.getId());

            if (productOrder == null) {
                productOrder = new KaraokeCartHolder.ProductOrder(menuProduct, BigDecimal.ZERO);
            }

            WaiterQuantitySetterDialog qsd = new WaiterQuantitySetterDialog(productOrder, menuProduct.getName(), menuProduct.getPrice(), WaiterQuantitySetterDialog.EditMode.EDIT_DELETE,
                    !editable ? null : new WaiterQuantitySetterDialog.OnQuantitySetListener() {

                        @Override
                        public void onSet(KaraokeCartHolder.ProductOrder productOrder, BigDecimal quantity) {
                            // After setting the count, any open panels are closed, the list is
                            // redrawn, and the badge is updated with a highlight; onDelete does
                            // the same after removing the order by product id.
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

                    }
            );

            qsd.show(getFragmentManager(), "qsd");
        }
    }


    public KaraokeCartHolder getCartHolder() {
        return KaraokeCartHolder.getInstance();
    }

    /**
     * The adapter is redrawn only when at least one open panel was closed.
     */
    public void closeOpenedPanels(boolean animate) {
        if (productAdapter != null) {
            if (productAdapter.closeAllOpenedPanels(animate) > 0) {
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The clicked item's id is used as the id of the category to load.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        closeOpenedPanels(true);
        loadCategory(id);
    }

    /**
     * Receives the category id that LAZY_DIALOG instances send when a category is clicked.
     */
    @Subscribe("product_category")
    public void onProductCategoryChanged(Long id) {
        loadCategory(id);
    }

    /**
     * Turns a flat category list into a forest and then into a depth-first list with a level per
     * item. buildHierarchy must be called before buildAssociatedHierarchyArray.
     */
    private final class CategoryHierarchyBuilder {
        private List<MenuCategoryHierarchyItem> categoryHierarchyItemList;
        private int totalCategories;

        // храним уровни для каждого
        private int[] levels;
        // холдер для сквозной нумерации
        private int arrayCursor;
        // списочек категорий
        private List<WaiterMenuCategory> associatedCategoryList;

        /**
         * Wraps every category, links each item to each item whose parent id equals its id
         * (checking every pair), and then keeps only the items with no parent as roots. An item
         * whose parent id is not in the list is linked under no root, so it is left out of the
         * later walk.
         */
        public void buildHierarchy(List<WaiterMenuCategory> categoryList) {
            totalCategories = categoryList.size();
            categoryHierarchyItemList = new ArrayList<MenuCategoryHierarchyItem>(categoryList.size());

            // оборачиваем категории в элементы иерархии
            for (WaiterMenuCategory category : categoryList) {
                categoryHierarchyItemList.add(new MenuCategoryHierarchyItem(category));
            }

            // привязываем дочерние категории к родителям
            for (MenuCategoryHierarchyItem category : categoryHierarchyItemList) {
                for (MenuCategoryHierarchyItem innerCategory : categoryHierarchyItemList) {
                    if (innerCategory.getParentId() != null && category.getId().equals(innerCategory.getParentId())) {
                        category.addChild(innerCategory);
                    }
                }
            }

            // убираем категории, у которых есть родитель
            for (int i = categoryHierarchyItemList.size() - 1; i >= 0; i--) {
                if (categoryHierarchyItemList.get(i).getParentId() != null) {
                    categoryHierarchyItemList.remove(i);
                }
            }
        }

        /**
         * The list and levels array are sized for every category; arrayCursor counts the items the
         * walk places into them.
         */
        public void buildAssociatedHierarchyArray() {
            associatedCategoryList = new ArrayList<WaiterMenuCategory>(totalCategories);
            levels = new int[totalCategories];
            arrayCursor = 0;
            buildLevel(categoryHierarchyItemList, 0);
        }

        /**
         * Walks in preorder: each item comes before its children, and children keep the order they
         * were added in. Example: roots A and B, with C under A → list A, C, B with levels 0, 1,
         * 0.
         */
        private void buildLevel(Collection<MenuCategoryHierarchyItem> hierarchyLevel, int level) {
            for (MenuCategoryHierarchyItem category : hierarchyLevel) {
                associatedCategoryList.add(category);
                levels[arrayCursor] = level;
                arrayCursor++;
                buildLevel(category.getChilds().values(), level + 1);
            }
        }

        public List<WaiterMenuCategory> getAssociatedCategoryList() {
            return associatedCategoryList;
        }

        public int[] getAssociatedLevels() {
            return levels;
        }
    }

    /**
     * Hierarchy node that copies a category's id, name and parent id and holds its children by id.
     */
    public final class MenuCategoryHierarchyItem extends WaiterMenuCategory {
        private int badgeNumber;
        private Map<String, MenuCategoryHierarchyItem> childs;

        private MenuCategoryHierarchyItem(WaiterMenuCategory menuCategory) {
            setId(menuCategory.getId());
            setName(menuCategory.getName());
            // A parent id of 0 marks a root and is stored as null, which is what buildHierarchy's
            // null checks look for.
            if (menuCategory.getParentId() == 0l) {
                setParentId(null);
            } else {
                setParentId(menuCategory.getParentId());
            }
            // A LinkedHashMap keeps children in the order they were linked, which sets their order
            // in the flattened list.
            childs = new LinkedHashMap<String, MenuCategoryHierarchyItem>();
        }

        public Map<String, MenuCategoryHierarchyItem> getChilds() {
            return childs;
        }

        public void addChild(MenuCategoryHierarchyItem menuCategory) {
            // Children are keyed by their id as a string, so linking a second child with the same
            // id replaces the first in the first one's place.
            childs.put(String.valueOf(menuCategory.getId()), menuCategory);
        }

        public int getBadgeNumber() {
            return badgeNumber;
        }

        public void setBadgeNumber(int badgeNumber) {
            this.badgeNumber = badgeNumber;
        }
    }
}

/*
 * Shows the waiter's orders from roughly the last day as cards in a two-column staggered grid and
 * links those cards to the shared KaraokeCartHolder cart. When the arguments flag an empty
 * database, onCreateView runs a full sync through fillDb; otherwise it requests orders through
 * updateData and applies stored properties through setDefaults. Server replies arrive in
 * DefaultCallback objects, are written through the DAO singletons, and end in prepareAdapter,
 * which rebuilds the grid. Tapping a card first saves the cart with saveCurrentEditedOrder, then
 * moves the tapped order's rows with status 0 into the cart and switches to the menu tab.
 * Long-pressing a card offers printing or submitting, and the options menu drives refresh, sync,
 * feedback, logout and exit.
 */
package kg.yaros.eda.waiter.view.waiter.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kg.yaros.common.services.assists.CallbackError;
import kg.yaros.common.utils.BundleBuilder;
import kg.yaros.common.utils.GeneralUtils;
import kg.yaros.common.utils.MessageDialog;
import kg.yaros.eda.common.model.WaiterLogin;
import kg.yaros.eda.common.model.WaiterMenuOrder;
import kg.yaros.eda.common.model.WaiterMenuProduct;
import kg.yaros.eda.common.model.WaiterOrder;
import kg.yaros.eda.common.model.WaiterProperties;
import kg.yaros.eda.common.model.WaiterSyncAnswer;
import kg.yaros.eda.common.model.WaiterTestemotionAnswer;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.dao.WaiterMenuCategoryDao;
import kg.yaros.eda.waiter.dao.WaiterMenuProductDao;
import kg.yaros.eda.waiter.dao.WaiterOrderDao;
import kg.yaros.eda.waiter.dao.WaiterPropertiesDao;
import kg.yaros.eda.waiter.observer.Observer;
import kg.yaros.eda.waiter.observer.ObserverMessages;
import kg.yaros.eda.waiter.services.AuthService;
import kg.yaros.eda.waiter.services.WaiterOrderService;
import kg.yaros.eda.waiter.services.WaiterUserService;
import kg.yaros.eda.waiter.util.ApplicationSession;
import kg.yaros.eda.waiter.util.DefaultCallback;
import kg.yaros.eda.waiter.util.KaraokeCartHolder;
import kg.yaros.eda.waiter.view.general.ViewPagerListener;
import kg.yaros.eda.waiter.view.waiter.dialogs.WaiterOptionsDialog;
import kg.yaros.eda.waiter.view.waiter.dialogs.WaiterTableNameInputDialog;

/**
 * updateView, which WaiterPagerEventListener requires, reloads the orders and resets the toolbar
 * title. The onClick here handles only the add-order button; card taps go to RecyclerAdapter
 * instead.
 */
public class WaiterOrderListFragment extends Fragment implements WaiterPagerEventListener, View.OnClickListener {

    private ListView lvList;


    /**
     * Kept so that setOnItemClickListener can hand it to lvList, but only when lvList exists at
     * that moment.
     */
    private AdapterView.OnItemClickListener onItemClickListener = null;
    private RecyclerAdapter adapter;
    private StaggeredGridLayoutManager layoutManager;
    // list of orders from server
    private List<WaiterOrder> waiterOrderList;

    private List<WaiterMenuOrder> menuOrderList;

    private TextView tvTotalPrice;

    //list of all available products
    private List<WaiterMenuProduct> waiterMenuProductList;

    /**
     * Taken from KaraokeCartHolder.getInstance() in onCreateView; most other code in this class
     * calls getInstance() directly.
     */
    private KaraokeCartHolder cartHolder;
    private ImageView ivAddOrder;
    /**
     * Read from the fragment arguments. It decides whether onCreateView starts a full sync or a
     * plain order load.
     */
    private Boolean isEmptyDatabase = false;
    /**
     * The list the adapter is built from. Each successful updateData replaces it with the server
     * list, and the adapter keeps the same reference, so removals made in the adapter also change
     * this list.
     */
    private List<WaiterOrder> currentList = new ArrayList<>();
    /**
     * Captured in onCreateView so that callbacks which run later can reach the host as a
     * ViewPagerListener.
     */
    private Activity activity;

    private RecyclerView rvOrderList;
    private TextView tvEmptyList;
    private Toolbar toolbar;

    public WaiterOrderListFragment() {
    }

    private View pbProgress;
    private LinearLayout rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        activity = getActivity();
        // The layout is inflated without a parent, so its root layout params are not applied; it
        // is wrapped below in a LinearLayout with MATCH_PARENT params instead.
        View contentView = inflater.inflate(R.layout.fragment_waiter_order_list, null);

        // The toolbar belongs to the activity layout, not this fragment's, so it is found through
        // getActivity(). Its title gets the table suffix only when the cart already holds a table
        // name.
        toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_actionbar);
        toolbar.setTitle(getString(R.string.app_name_waiter));

        if (KaraokeCartHolder.getInstance().getTableName() != null) {
            toolbar.setTitle(getString(R.string.app_name_waiter) + " Стол: " + KaraokeCartHolder.getInstance().getTableName());
        }

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key is the string form of the resource id R.id.empty_db, and the flag stays
            // false when the key is absent.
            isEmptyDatabase = arguments.getBoolean(String.valueOf(R.id.empty_db), Boolean.FALSE);
        }

        rvOrderList = (RecyclerView) contentView.findViewById(R.id.gv_order_list);
        // Two columns, scrolling vertically; prepareAdapter installs a fresh manager with the same
        // settings each time it rebuilds the grid.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvOrderList.setLayoutManager(layoutManager);

        cartHolder = KaraokeCartHolder.getInstance();

        rootView = new LinearLayout(contentView.getContext());
        rootView.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        tvEmptyList = (TextView) contentView.findViewById(R.id.fro_tvNote);
        // Looking up through the wrapper still finds views inside contentView, because contentView
        // is its child.
        pbProgress = rootView.findViewById(R.id.fro_pbProgress);

        ivAddOrder = (ImageView) rootView.findViewById(R.id.iv_addOrder);
        ivAddOrder.setOnClickListener(this);
        setHasOptionsMenu(true);

        if (isEmptyDatabase) {
            // fillDb reloads every table from the server, and its success handler calls
            // setDefaults and then updateView, so the grid is filled there as well.
            fillDb();
        }

        if (!isEmptyDatabase) {
            // With data already stored, orders are requested directly and the stored properties
            // are applied. A SQLException from setDefaults is only printed, so ApplicationSession
            // keeps whatever values it held before.
            updateData();
            try {
                setDefaults();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // The cart is reset right after the requests are issued, on every view creation.
        cartHolder.setDefaults();
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_waiter, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh and sync both reset the cart after starting their requests; the other items
        // leave the cart alone.
        switch (item.getItemId()) {
            case R.id.refresh_order:
                refreshOrders();
                KaraokeCartHolder.getInstance().setDefaults();
                break;
            case R.id.sync:
                fillDb();
                KaraokeCartHolder.getInstance().setDefaults();
                break;
            case R.id.options:
                openWaiterSettingsDialog();
                break;
            case R.id.testemotion:
                // Feedback dialog. It is not cancelable, so only its two buttons close it.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                dialogBuilder.setTitle("Оставить отзыв");
                View view = getLayoutInflater(null).inflate(R.layout.testemotion, null);
                final EditText etTheme = (EditText) view.findViewById(R.id.theme);
                final EditText etContent = (EditText) view.findViewById(R.id.content);
                dialogBuilder.setView(view);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                dialogBuilder.setPositiveButton("Отправить", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, int i) {
                        // The typed subject and text are sent with the session token; the feedback
                        // dialog is dismissed only in onSuccess.
                        GeneralUtils.showProgressDialog(getActivity(), "Идет отправка отзыва");
                        WaiterUserService.getInstance().sendTestemotion(ApplicationSession.getUserToken(),
                                etTheme.getText().toString(),
                                etContent.getText().toString(),
                                new DefaultCallback<WaiterTestemotionAnswer>(getActivity()) {
                                    @Override
                                    public void onSuccess(WaiterTestemotionAnswer data) {
                                        super.onSuccess(data);
                                        Toast.makeText(getActivity(), data.getMessage(), Toast.LENGTH_LONG).show();
                                        dialogInterface.dismiss();
                                    }
                                });
                    }
                });
                dialogBuilder.show();
                break;
            case R.id.about:
                MessageDialog.makeDialog(getActivity(),
                        "О приложении",
                        "Версия приложения " + getString(R.string.version_name),
                        "Ok", null, null,
                        new MessageDialog.IOnDialogResult() {
                            @Override
                            public void onResult(MessageDialog.DialogResult result) {
                                switch (result) {
                                    case POSITIVE:
                                }
                            }
                        }).show();
                break;
            case R.id.logout:
                MessageDialog.makeDialog(getActivity(),
                        "Сменить пользователя",
                        "Вы действительно хотите сменить пользователя?",
                        "Ok", null, "Отмена",
                        new MessageDialog.IOnDialogResult() {
                            @Override
                            public void onResult(MessageDialog.DialogResult result) {
                                switch (result) {
                                    case POSITIVE:

                                        // On a successful logout the cart is reset and
                                        // AUTH_NO_USER_LOGIN is broadcast through Observer with an
                                        // empty WaiterLogin.
                                        AuthService.getInstance().logoutUser(ApplicationSession.getUserToken(), new DefaultCallback<WaiterLogin>(getActivity()) {
                                            @Override
                                            public void onSuccess(WaiterLogin data) {
                                                super.onSuccess(data);
                                                KaraokeCartHolder.getInstance().setDefaults();
                                                Observer.getInstance().send(ObserverMessages.AUTH_NO_USER_LOGIN, new WaiterLogin());
                                            }
                                        });
                                        break;
                                }

                            }
                        }).show();
                break;
            case R.id.exit:
                MessageDialog.makeDialog(getActivity(),
                        "Выход",
                        "Вы действительно хотите выйти?",
                        "Ok", null, "Отмена",
                        new MessageDialog.IOnDialogResult() {
                            @Override
                            public void onResult(MessageDialog.DialogResult result) {
                                switch (result) {
                                    case POSITIVE:
                                        // The activity is finished first, and then System.exit(0)
                                        // ends the whole process.
                                        getActivity().finish();
                                        System.exit(0);
                                        break;
                                }

                            }
                        }).show();
        }
        // Every branch falls through to here, so the returned value always comes from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the options dialog. When it reports a changed order-list text size, updateData
     * rebuilds the grid, and onBindViewHolder reads the new size multiplier from
     * ApplicationSession.
     */
    private void openWaiterSettingsDialog() {
        WaiterOptionsDialog dialog = new WaiterOptionsDialog();
        dialog.setOnDialogResult(new WaiterOptionsDialog.OnDialogResult() {
            @Override
            public void onSetTextSizeOnOrderList() {
                updateData();
            }

            @Override
            public void onDelete(KaraokeCartHolder.ProductOrder order) {

            }
        });
        dialog.show(getFragmentManager(), "wod");
    }

    public void refreshOrders() {
        // The progress dialog is closed inside onSuccess; errors go to DefaultCallback's own
        // onError.
        GeneralUtils.showProgressDialog(getActivity(), "Подождите, идет загрузка заказов");
        // Unlike updateData, this asks for all orders through getAllOrders. The orders are added
        // to the local table without clearing it first, unlike fillDb.
        WaiterOrderService.getInstance().getAllOrders(ApplicationSession.getUserToken(), new DefaultCallback<List<WaiterOrder>>(getActivity()) {
            @Override
            public void onSuccess(List<WaiterOrder> data) {
                super.onSuccess(data);
                try {
                    WaiterOrderDao.getInstance().addAll(data);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // The host activity must implement ViewPagerListener and hold a fragment tagged
                // "order_tabs"; otherwise the cast or the lookup fails here.
                OrderTabsFragment orderTabsFragment = (OrderTabsFragment) ((ViewPagerListener) activity).getFragmentByTag("order_tabs");
                WaiterCurrentOrder waiterCurrentOrder = orderTabsFragment.findFragment(WaiterCurrentOrder.class);

                // The current-order tab is refreshed only if that fragment has been created.
                if (waiterCurrentOrder != null) {
                    waiterCurrentOrder.updateUi();
                }
                // updateView reloads the grid from the server through updateData, not from the
                // rows just stored.
                updateView();
                GeneralUtils.closeProgressDialog();
            }
        });


    }

    /**
     * Full sync: getAllData returns categories, products, orders, order statuses and properties
     * together, and they replace the local tables.
     */
    public void fillDb() {
        GeneralUtils.showProgressDialog(getActivity(), "Подождите, идет загрузка данных");
        WaiterUserService.getInstance().getAllData(ApplicationSession.getUserToken(), new DefaultCallback<WaiterSyncAnswer>(getActivity()) {

            @Override
            public void onSuccess(WaiterSyncAnswer data) {
                super.onSuccess(data);
                try {

                    // All four tables are cleared before any is refilled. If an insert later
                    // throws, the remaining tables stay empty until the next sync.
                    WaiterMenuCategoryDao.getInstance().clear();
                    WaiterMenuProductDao.getInstance().clear();
                    WaiterOrderDao.getInstance().clear();
                    WaiterPropertiesDao.getInstance().clear();

                    WaiterMenuCategoryDao.getInstance().addAll(data.getWaiterMenuCategoryList());
                    WaiterMenuProductDao.getInstance().addAll(data.getWaiterMenuProductList());
                    // Keeping the product list in memory lets updateData skip its lazy database
                    // read.
                    setWaiterMenuProductList(data.getWaiterMenuProductList());

                    WaiterOrderDao.getInstance().addAll(data.getWaiterOrderList());
                    // Statuses are applied only after the orders they belong to have been stored.
                    WaiterOrderDao.getInstance().updateStatuses(data.getWaiterOrderStatusesList());

                    WaiterPropertiesDao.getInstance().addAll(data.getWaiterPropertiesList());

                    // The properties have just been stored, so setDefaults reads the fresh values.
                    setDefaults();
                    Toast.makeText(getActivity(), "Данные синхронизированы", Toast.LENGTH_LONG).show();

                } catch (Exception e) {
                    // The catch covers any Exception, including a NumberFormatException from
                    // setDefaults; the error is shown, and the grid is still reloaded below.
                    MessageDialog.makeDialog(getActivity(), "Ошибка", "Возникла ошибка: " + e.getMessage()).show();
                    e.printStackTrace();
                }
                updateView();
                GeneralUtils.closeProgressDialog();
            }


            @Override
            public void onPostExecute() {
            }

            @Override
            public void onError(CallbackError error) {
                // The progress dialog is closed before the base class handles the error.
                GeneralUtils.closeProgressDialog();
                super.onError(error);
            }
        });
    }

    /**
     * Reads six named properties and copies each one into ApplicationSession only when it exists
     * and its value is not the empty string. For example, a service percent value of "10" becomes
     * BigDecimal 10, which onBindViewHolder later adds as 10 percent. Only SQLException is
     * declared, so a non-numeric value surfaces as a NumberFormatException that reaches the
     * caller.
     */
    private void setDefaults() throws SQLException {

        WaiterProperties percentQuantity = WaiterPropertiesDao.getInstance().getByName(WaiterPropertiesDao.SERVICE_PERCENT_QUANTITY);
        WaiterProperties numColumns = WaiterPropertiesDao.getInstance().getByName(WaiterPropertiesDao.NUM_COLUMNS_IN_MENU);
        WaiterProperties defaultCategory = WaiterPropertiesDao.getInstance().getByName(WaiterPropertiesDao.DEFAULT_CATEGORY);
        WaiterProperties defaultCategoryHeight = WaiterPropertiesDao.getInstance().getByName(WaiterPropertiesDao.DEFAULT_CATEGORY_HEIGHT);
        WaiterProperties defaultTextSizeOnOrderList = WaiterPropertiesDao.getInstance().getByName(WaiterPropertiesDao.DEFAULT_TEXT_SIZE_ON_ORDER_LIST);
        WaiterProperties defaultTextSizeOnMenu = WaiterPropertiesDao.getInstance().getByName(WaiterPropertiesDao.DEFAULT_TEXT_SIZE_ON_MENU);

        if (defaultTextSizeOnMenu != null && !defaultTextSizeOnMenu.getValue().equals("")) {
            ApplicationSession.setDefaultTextSizeOnMenu(Integer.parseInt(defaultTextSizeOnMenu.getValue()));
        }

        if (defaultTextSizeOnOrderList != null && !defaultTextSizeOnOrderList.getValue().equals(""))
            ApplicationSession.setDefaultTextSizeOnOrderList(Integer.parseInt(defaultTextSizeOnOrderList.getValue()));


        if (defaultCategoryHeight != null && !defaultCategoryHeight.getValue().equals(""))
            ApplicationSession.setDefaultCategoryHeight(Integer.parseInt(defaultCategoryHeight.getValue()));

        if (defaultCategory != null && !defaultCategory.getValue().equals("")) {
            ApplicationSession.setCategoryDefault(Long.valueOf(defaultCategory.getValue()));
        }

        if (numColumns != null && !numColumns.getValue().equals(""))
            ApplicationSession.setColumnQuantity(Integer.valueOf(numColumns.getValue()));

        if (percentQuantity != null && !percentQuantity.getValue().equals("")) {
            ApplicationSession.setPercentQuantity(new BigDecimal(percentQuantity.getValue()));
        }
    }

    private void updateData() {
        // Calendar.add with -1 days gives the same clock time on the previous day; for example,
        // 14:00 today becomes 14:00 yesterday. That moment is passed to getOrders.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        // The progress bar stays visible until either callback hides it.
        pbProgress.setVisibility(View.VISIBLE);
        WaiterOrderService.getInstance().getOrders(ApplicationSession.getUserToken(), calendar.getTime(), new DefaultCallback<List<WaiterOrder>>(getActivity()) {
            @Override
            public void onSuccess(List<WaiterOrder> data) {
                super.onSuccess(data);
                try {
                    // Products are read from the database only the first time; after that, the
                    // in-memory list set by fillDb or an earlier load is reused.
                    if (waiterMenuProductList == null)
                        waiterMenuProductList = WaiterMenuProductDao.getInstance().getAll();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                waiterOrderList = data;

                // A null reply leaves the previous grid in place and only hides the progress bar.
                if (waiterOrderList != null) {
                    currentList = waiterOrderList;
                    prepareAdapter();
                }
                pbProgress.setVisibility(View.GONE);
            }

            @Override
            public void onError(CallbackError error) {
                super.onError(error);
                pbProgress.setVisibility(View.GONE);
            }
        });
    }

    public List<WaiterMenuProduct> getWaiterMenuProductList() {
        return waiterMenuProductList;
    }

    public void setWaiterMenuProductList(List<WaiterMenuProduct> waiterMenuProductList) {
        this.waiterMenuProductList = waiterMenuProductList;
    }

    /**
     * Linear search by id that returns the first match, or null when none matches. Both the list
     * and the id must be non-null, because id.equals is called on each element.
     */
    public WaiterMenuProduct findProduct(List<WaiterMenuProduct> products, Long id) {
        for (WaiterMenuProduct product : products) {
            if (id.equals(product.getId())) {
                return product;
            }
        }
        return null;
    }

    /**
     * A new adapter and a new layout manager are created on every reload instead of reusing the
     * existing ones. The empty-list note is shown exactly when currentList has no orders.
     */
    private void prepareAdapter() {
        adapter = new RecyclerAdapter(getActivity(), currentList, waiterMenuProductList);
        tvEmptyList.setVisibility(currentList.isEmpty() ? View.VISIBLE : View.GONE);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvOrderList.setLayoutManager(layoutManager);
        // openOrder does nothing here. updateFragment is what the adapter calls after a print or
        // submit succeeds, so the grid reloads from the server.
        adapter.setOnOrderClickListener(new RecyclerAdapter.OnOrderClickListener() {
            @Override
            public void openOrder(View view, View viewHolder, int position) {
            }

            @Override
            public void updateFragment() {
                updateData();
            }
        });
        adapter.notifyDataSetChanged();
        rvOrderList.setAdapter(adapter);
        rvOrderList.invalidateItemDecorations();
        pbProgress.setVisibility(View.GONE);
    }

    private void updateTotalPrice() {
        BigDecimal summ = BigDecimal.ZERO;
    }

    /**
     * If lvList does not exist yet, the listener is only stored.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        if (lvList != null) {
            lvList.setOnItemClickListener(onItemClickListener);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_addOrder:
                // When the cart cannot be written, the error has already been shown, and the cart
                // is kept instead of being replaced by a new order.
                if (!saveCurrentEditedOrder(getActivity())) {
                    break;
                }
                KaraokeCartHolder cartHolder = KaraokeCartHolder.getInstance();
                cartHolder.setDefaults();
                WaiterTableNameInputDialog dialog = new WaiterTableNameInputDialog();
                // The dialog title is passed under the string form of R.id.tableNameTitle.
                dialog.setArguments(new BundleBuilder().putString(String.valueOf(R.id.tableNameTitle), "Введите название стола").build());
                dialog.show(getFragmentManager(), "wtnid");
                break;
        }
    }

    @Override
    public void updateView() {
        // Reloads the orders and then rewrites the toolbar title from the user name and the cart's
        // table name.
        updateData();
        setTitle();
    }

    /**
     * Writes the cart's order to the database and clears the cart, but only when something new is
     * added. It returns without doing anything when the cart has no order. It returns false, with
     * the cart kept, when the write fails.
     */
    private static boolean saveCurrentEditedOrder(Activity activity) {
        WaiterOrder order = KaraokeCartHolder.getInstance().getWaiterOrder();
        if (order != null) {
            Boolean doSave = Boolean.FALSE;
            // A new order, one with no id, is saved only when the cart has rows. Its row list is
            // built from the cart alone; for example, a cart row with product 5 and count 2
            // becomes a WaiterProductOrder for product 5 with count 2, stamped with the current
            // time.
            if (order.getId() == null && KaraokeCartHolder.getInstance().getOrders().size() > 0) {
                order.setTableName(KaraokeCartHolder.getInstance().getTableName());
                order.setCreationDate(new Date());
                // orders not yet sent to the server get a negative id
                order.setId(new Date().getTime() * -1);
                List<WaiterOrder.WaiterProductOrder> orders = new ArrayList<>();
                for (KaraokeCartHolder.ProductOrder orderRow : KaraokeCartHolder.getInstance().getOrders()) {
                    WaiterOrder.WaiterProductOrder productOrder = new WaiterOrder.WaiterProductOrder(orderRow.getOrderRow().getProductId(), orderRow.getOrderRow().getCount(), 0, new Date());
                    orders.add(productOrder);
                }
                order.setWaiterProductOrder(orders);
                doSave = Boolean.TRUE;
                order.setSentTo1c(Boolean.FALSE);
                order.setModifiedDate(new Date());
            } else if ((order.getWaiterProductOrder() != null && order.getWaiterProductOrder().size() > 0)
                    || KaraokeCartHolder.getInstance().getOrders().size() > 0) {

                // When the order already has a row list, the cart rows are appended to that list
                // in place.
                List<WaiterOrder.WaiterProductOrder> orders = order.getWaiterProductOrder() == null ? new ArrayList<WaiterOrder.WaiterProductOrder>() : order.getWaiterProductOrder();
                for (KaraokeCartHolder.ProductOrder orderRow : KaraokeCartHolder.getInstance().getOrders()) {
                    WaiterOrder.WaiterProductOrder productOrder = new WaiterOrder.WaiterProductOrder(orderRow.getOrderRow().getProductId(), orderRow.getOrderRow().getCount(), 0, new Date());
                    orders.add(productOrder);
                    doSave = Boolean.TRUE;
                    order.setSentTo1c(Boolean.FALSE);
                    order.setModifiedDate(new Date());
                }
            }
            if (doSave) {
                try {
                    WaiterOrderDao.getInstance().createOrUpdate(order);
                    // If createOrUpdate throws, this reset is skipped, so the cart is kept and
                    // false is returned.
                    KaraokeCartHolder.getInstance().setDefaults();
                } catch (SQLException e) {
                    e.printStackTrace();
                    MessageDialog.makeDialog(activity, "Ошибка", "Возникла ошибка: " + e.getMessage()).show();
                    return false;
                }
                KaraokeCartHolder cartHolder = KaraokeCartHolder.getInstance();
                cartHolder.setDefaults();

                OrderTabsFragment orderTabsFragment = (OrderTabsFragment) ((ViewPagerListener) activity).getFragmentByTag("order_tabs");
                // The current-order tab badge shows how many rows the cart holds after the reset,
                // or 0 when its list is null.
                orderTabsFragment.setTabBadge(OrderTabsFragment.Tabs.CURRENT_ORDER, cartHolder.getOrders() != null ? cartHolder.getOrders().size() : 0);
            }
        }
        return true;
    }

    /**
     * Uses the user name as the title base, unlike onCreateView, which uses the app name. When the
     * table name is the empty string, a fixed fallback label is shown instead.
     */
    public void setTitle() {
        toolbar.setTitle(ApplicationSession.getUserName());
        if (KaraokeCartHolder.getInstance().getTableName() != null) {
            String tableName = !KaraokeCartHolder.getInstance().getTableName().equals("") ? KaraokeCartHolder.getInstance().getTableName() : "Без названия";
            toolbar.setTitle(ApplicationSession.getUserName() + " Стол:" + tableName);
        }
    }


    /**
     * Binds one card per order. The adapter itself is the click and long-click listener for every
     * card, and each card's tags carry its order, its position and its holder, so the handlers
     * need no lookup.
     */
    public static class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
        /**
         * Holds the same list that the fragment passed in, not a copy.
         */
        private List<WaiterOrder> waiterOrderList;
        private List<WaiterMenuProduct> waiterMenuProductList;
        /**
         * The highest position that setAnimation has animated. Starting at -1 lets position 0
         * animate the first time.
         */
        private int lastPosition = -1;

        /**
         * Used for strings, resources and dialogs, and cast to ViewPagerListener to reach the
         * order tabs.
         */
        public Activity activity;

        public interface OnOrderClickListener {
            void openOrder(View view, View viewHolder, int position);

            void updateFragment();
        }

        private OnOrderClickListener onOrderClickListener;

        /**
         * Leaves the lists and the activity null; binding and counting need the three-argument
         * constructor.
         */
        public RecyclerAdapter() {
        }

        @Override
        public boolean onLongClick(View v) {
            switch (v.getId()) {

                case R.id.card_view:

                    List<String> menuItemsList = new ArrayList<>();
                    final WaiterOrder waiterOrder = (WaiterOrder) v.getTag();
                    final ViewHolder viewHolder = (ViewHolder) v.getTag(R.id.holder);

                    if (viewHolder.needToSync == Boolean.FALSE)
                        menuItemsList.add(activity.getString(R.string.print_check));

                    if (viewHolder.needToSync == Boolean.TRUE)
                        menuItemsList.add(activity.getString(R.string.submit_order));

                    new android.support.v7.app.AlertDialog.Builder(activity)
                            .setTitle("Заказ")
                            .setItems(menuItemsList.toArray(new String[menuItemsList.size()]), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int position) {
                                    // The chosen entry is identified by its text, which is
                                    // compared against the two resource strings, so the two labels
                                    // must differ.
                                    String menuSelected = ((android.support.v7.app.AlertDialog) dialog).getListView().getAdapter().getItem(position).toString();
                                    dialog.dismiss();
                                    if (menuSelected.equals(activity.getString(R.string.print_check))) {
                                        viewHolder.progressBar.setVisibility(View.VISIBLE);
                                            // The order id is sent to printCheck. On success, the
                                            // returned order is stored and the tapped order is
                                            // removed from the list shared with the fragment. The
                                            // cart is then reset and the fragment is asked to
                                            // reload.
                                            WaiterOrderService.getInstance().printCheck(ApplicationSession.getUserToken(), waiterOrder.getId(),
                                                    new DefaultCallback<WaiterOrder>(activity) {
                                                        @Override
                                                        public void onSuccess(WaiterOrder data) {
                                                            super.onSuccess(data);
                                                            try {
                                                                WaiterOrderDao.getInstance().createOrUpdate(data);
                                                                waiterOrderList.remove(waiterOrder);
                                                            } catch (SQLException e) {
                                                                e.printStackTrace();
                                                            }
                                                            viewHolder.progressBar.setVisibility(View.GONE);
                                                            KaraokeCartHolder.getInstance().setDefaults();
                                                            if (onOrderClickListener != null) onOrderClickListener.updateFragment();
                                                        }

                                                        @Override
                                                        public void onError(CallbackError error) {
                                                            super.onError(error);
                                                            viewHolder.progressBar.setVisibility(View.GONE);
                                                        }
                                                    });

                                    }

                                    if (menuSelected.equals(activity.getString(R.string.submit_order))) {

                                        viewHolder.progressBar.setVisibility(View.VISIBLE);

                                        // The same callback serves both the add and the edit
                                        // requests: it hides the card's progress bar and, on
                                        // success, reloads the fragment.
                                        DefaultCallback<WaiterOrder> defaultCallback = new DefaultCallback<WaiterOrder>(activity) {
                                            @Override
                                            public void onSuccess(WaiterOrder data) {
                                                super.onSuccess(data);
                                                viewHolder.progressBar.setVisibility(View.GONE);
                                                if (onOrderClickListener != null) onOrderClickListener.updateFragment();
                                            }

                                            @Override
                                            public void onError(CallbackError error) {
                                                super.onError(error);
                                                viewHolder.progressBar.setVisibility(View.GONE);
                                            }
                                        };

                                        // a negative id marks an order that is not on the server yet
                                        if (waiterOrder.getId() < 0) {
                                            WaiterOrderService.getInstance().addOrder(ApplicationSession.getUserToken(), waiterOrder, defaultCallback);
                                        } else {
                                            WaiterOrderService.getInstance().editOrder(ApplicationSession.getUserToken(), waiterOrder, defaultCallback);
                                        }
                                    }
                                }
                            })
                            .show();
            }
            return true;
        }

        @Override
        public void onClick(View v) {
            // The order comes from the tag set in onBindViewHolder.
            WaiterOrder waiterOrder = (WaiterOrder) v.getTag();
            switch (v.getId()) {
                case R.id.card_view:

                    KaraokeCartHolder cartHolder = KaraokeCartHolder.getInstance();
                    // The cart is saved before any order is loaded, the tapped one too: the
                    // unprocessed rows taken from it live only in the cart until then.
                    if (!saveCurrentEditedOrder(activity)) {
                        break;
                    }

                    cartHolder.setDefaults();

                    // Rows with status 0 are moved from the tapped order into the cart and removed
                    // through the iterator, which avoids a ConcurrentModificationException. For
                    // example, rows A (status 1, quantity 1) and B (status 0, quantity 2) leave A
                    // in the order and B×2 in the cart.
                    Iterator<WaiterOrder.WaiterProductOrder> waiterProductOrderIterator = waiterOrder.getWaiterProductOrder().iterator();
                    while (waiterProductOrderIterator.hasNext()) {
                        WaiterOrder.WaiterProductOrder waiterProductOrder = waiterProductOrderIterator.next();
                        if (waiterProductOrder.getStatusProductOrder() == 0) {
                            WaiterMenuProduct waiterMenuProduct = findProduct(waiterMenuProductList, waiterProductOrder.getId());
                            KaraokeCartHolder.getInstance().addOrder(waiterMenuProduct, waiterProductOrder.getQuantity());
                            waiterProductOrderIterator.remove();
                        }
                    }
                    // The tapped order becomes the cart's order. Because it has an id, the next
                    // saveCurrentEditedOrder takes the append branch and puts the cart rows back
                    // into it.
                    cartHolder.setWaiterOrder(waiterOrder);
                    cartHolder.setTableName(waiterOrder.getTableName());

                    OrderTabsFragment orderTabsFragment = (OrderTabsFragment) ((ViewPagerListener) activity).getFragmentByTag("order_tabs");
                    orderTabsFragment.setTabBadge(OrderTabsFragment.Tabs.CURRENT_ORDER, cartHolder.getOrders() != null ? cartHolder.getOrders().size() : 0);
                    // The badge is set to the number of rows just moved into the cart, and the
                    // menu tab is opened.
                    orderTabsFragment.showTab(OrderTabsFragment.Tabs.MENU.name());

                    WaiterKitchenProductsFragment waiterKitchenProductsFragment = orderTabsFragment.findFragment(WaiterKitchenProductsFragment.class);
                    // The host must already hold a WaiterKitchenProductsFragment; it is told to
                    // load the default category from ApplicationSession.
                    waiterKitchenProductsFragment.loadCategory(ApplicationSession.getCategoryDefault());
                    break;
            }
        }

        /**
         * needToSync is rewritten on every bind, and the long-press menu reads it to choose its
         * single item.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public int position;
            public ViewHolder viewHolder;
            public TextView tvTableName;
            public TextView tvOrderDishesComplete;
            public TextView tvOrderDishesInComplete;
            public TextView tvTotalSumm;
            public CardView cardView;
            public ProgressBar progressBar;
            public Boolean needToSync;

            public ViewHolder(View v) {
                super(v);
                tvTableName = (TextView) v.findViewById(R.id.tv_table_name);
                tvOrderDishesComplete = (TextView) v.findViewById(R.id.tvri_dish_list_complete);
                tvOrderDishesInComplete = (TextView) v.findViewById(R.id.tvri_dish_list_incomplete);
                tvTotalSumm = (TextView) v.findViewById(R.id.tv_total_summ);
                cardView = (CardView) v.findViewById(R.id.card_view);
                progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
                // Starts as false, so a holder that has never been bound offers printing.
                needToSync = Boolean.FALSE;
            }
        }

        /**
         * Stores the references as given. The order list must be non-null for getItemCount and
         * binding, and the product list must be non-null for findProduct.
         */
        public RecyclerAdapter(Activity activity, List<WaiterOrder> waiterOrders, List<WaiterMenuProduct> waiterMenuProductList) {
            waiterOrderList = waiterOrders;
            this.waiterMenuProductList = waiterMenuProductList;
            this.activity = activity;
        }

        @Override
        public RecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            WaiterOrder waiterOrder = waiterOrderList.get(position);
            // The table line is hidden when the name is null or empty.
            holder.tvTableName.setText("Стол " + waiterOrder.getTableName());

            holder.tvTableName.setVisibility(waiterOrder.getTableName() == null || waiterOrder.getTableName().equals("") ? View.GONE : View.VISIBLE);

            holder.cardView.setOnClickListener(this);
            holder.cardView.setOnLongClickListener(this);
            holder.position = position;

            // Each row adds price × quantity to the total. Status 1 rows go to the completed text
            // and status 0 rows to the pending text; rows with any other status count toward the
            // total but are not listed.
            BigDecimal summ = BigDecimal.ZERO;
            String dishesComplete = "";
            String dishesInComplete = "";
            int index = 0;
            WaiterMenuProduct waiterMenuProduct;
            for (WaiterOrder.WaiterProductOrder detail : waiterOrder.getWaiterProductOrder()) {
                waiterMenuProduct = findProduct(waiterMenuProductList, detail.getId());
                // A row whose product is not in the product list adds a placeholder line to the
                // completed text and adds nothing to the total.
                if (waiterMenuProduct == null) {
                    dishesComplete += "Позиция отсутствует в текущем меню\n";
                    continue;
                }
                BigDecimal summByPosition = waiterMenuProduct.getPrice().multiply(detail.getQuantity());
                summ = summ.add(summByPosition);
                if (detail.getStatusProductOrder() == 1) {
                    dishesComplete += detail.getQuantity() + " x " + waiterMenuProduct.getName() + " "
                            + summByPosition.setScale(summByPosition.scale()).toString();
                    // A newline is added unless index equals the last position of the whole row
                    // list. index does not advance for missing products; with two found rows, the
                    // first gets a newline and the second does not.
                    dishesComplete += (index != waiterOrder.getWaiterProductOrder().size() - 1 ? "\n" : "");
                } else if (detail.getStatusProductOrder() == 0) {
                    dishesInComplete += detail.getQuantity() + " x " + waiterMenuProduct.getName() + " "
                            + summByPosition.setScale(summByPosition.scale()).toString();
                    dishesInComplete += (index != waiterOrder.getWaiterProductOrder().size() - 1 ? "\n" : "");
                }
                index++;
            }

            // The text size in pixels is the base dimension multiplied by the session multiplier
            // set through the options dialog.
            holder.tvOrderDishesInComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.order_list_text_size_0) * ApplicationSession.getDimenTextSizeOnOrderList());
            holder.tvOrderDishesComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.order_list_text_size_0) * ApplicationSession.getDimenTextSizeOnOrderList());
            holder.tvOrderDishesComplete.setText(dishesComplete);
            // Pending rows make the card white and mark it as needing sync; otherwise it gets the
            // product background color.
            if (!dishesInComplete.equals("")) {
                holder.tvOrderDishesInComplete.setText(dishesInComplete);
                holder.tvOrderDishesInComplete.setVisibility(View.VISIBLE);
                holder.cardView.setCardBackgroundColor(activity.getResources().getColor(R.color.white));
                holder.needToSync = Boolean.TRUE;
            } else {
                holder.tvOrderDishesInComplete.setVisibility(View.GONE);
                holder.cardView.setCardBackgroundColor(activity.getResources().getColor(R.color.product_background));
                holder.needToSync = Boolean.FALSE;
            }
            // The order currently loaded in the cart is highlighted, which overrides the color
            // chosen above; the comparison needs a cart order with a non-null id.
            if (KaraokeCartHolder.getInstance().getWaiterOrder() != null && KaraokeCartHolder.getInstance().getWaiterOrder().getId() != null
                    && KaraokeCartHolder.getInstance().getWaiterOrder().getId().equals(waiterOrder.getId()))
                holder.cardView.setCardBackgroundColor(activity.getResources().getColor(R.color.md_deep_orange_400));

            // The service percent is added on top of the total. Dividing by 100 always gives an
            // exact decimal, so divide needs no rounding mode. Example: a total of 500.00 with
            // percent 10 gives 0.1, a service amount of 50.000 and a total of 550.000.
            if (ApplicationSession.getPercentQuantity().compareTo(BigDecimal.ZERO) > 0) {
                BigDecimal percent = ApplicationSession.getPercentQuantity().divide(new BigDecimal("100"));
                BigDecimal percentValue = summ.multiply(percent);
                summ = summ.add(percentValue);
            }

            // setScale with the value's own scale leaves the number unchanged, so the shown scale
            // is whatever the multiplications produced, such as 550.000 above.
            holder.tvTotalSumm.setText("Итого " + summ.setScale(summ.scale()).toString() + " с.");
            // These three tags are what onClick and onLongClick read back: the order, its position
            // and this holder.
            holder.cardView.setTag(waiterOrder);
            holder.cardView.setTag(R.id.position_in_adapter, position);
            holder.cardView.setTag(R.id.holder, holder);
        }

        /**
         * Animates a view only when its position is beyond every position animated so far, so
         * scrolling back does not replay the slide-in.
         */
        private void setAnimation(View viewToAnimate, int position) {
            // If the bound view wasn't previously displayed on screen, it's animated
            if (position > lastPosition) {
                Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
                viewToAnimate.startAnimation(animation);
                lastPosition = position;
            }
        }

        /**
         * Same linear search as the fragment's findProduct; returns null when no product has the
         * id.
         */
        private WaiterMenuProduct findProduct(List<WaiterMenuProduct> products, Long id) {
            for (WaiterMenuProduct product : products) {
                if (id.equals(product.getId())) {
                    return product;
                }
            }
            return null;
        }

        @Override
        public int getItemCount() {
            // The count follows the shared list, so removing an order after printing shrinks the
            // grid once the fragment reloads.
            return waiterOrderList.size();
        }

        public void setOnOrderClickListener(OnOrderClickListener onOrderClickListener) {
            this.onOrderClickListener = onOrderClickListener;
        }
    }

}

/*
 * Hosts the waiter app and picks its first screen from stored tokens: activation when no
 * organization token is saved, login when only the waiter token is missing, otherwise the main
 * order tabs. Persistent tokens live in SettingsManager and are copied into ApplicationSession for
 * the running process. Observer events from the auth fragments move the pager from activation to
 * login to the main tabs. Broadcasts about orders and the menu refresh whichever fragments are
 * attached. onCreate registers the receiver, service binding and observer before building any
 * page, and shutdown undoes all three.
 */
package kg.yaros.eda.waiter.view;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.Toast;

import java.sql.SQLException;
import java.util.List;

import kg.yaros.common.utils.BundleBuilder;
import kg.yaros.common.utils.MessageDialog;
import kg.yaros.common.utils.NetworkUtils;
import kg.yaros.common.utils.StringUtils;
import kg.yaros.eda.common.model.WaiterLogin;
import kg.yaros.eda.common.model.WaiterOrder;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.dao.WaiterMenuCategoryDao;
import kg.yaros.eda.waiter.dao.WaiterMenuProductDao;
import kg.yaros.eda.waiter.dao.WaiterOrderDao;
import kg.yaros.eda.waiter.observer.Observer;
import kg.yaros.eda.waiter.observer.messages.LoginData;
import kg.yaros.eda.waiter.util.ApplicationSession;
import kg.yaros.eda.waiter.util.KaraokeCartHolder;
import kg.yaros.eda.waiter.view.general.ViewPagerActivity;
import kg.yaros.eda.waiter.view.general.ViewPagerListener;
import kg.yaros.eda.waiter.view.general.fragments.StartFragment;
import kg.yaros.eda.waiter.view.services.MyGcmListenerService;
import kg.yaros.eda.waiter.view.waiter.adapters.WaiterMainViewPagerAdapter.CustomPageDescriptor;
import kg.yaros.eda.waiter.view.waiter.fragments.AuthOrganizationFragment;
import kg.yaros.eda.waiter.view.waiter.fragments.LoginFragment;
import kg.yaros.eda.waiter.view.waiter.fragments.OrderTabsFragment;
import kg.yaros.eda.waiter.view.waiter.fragments.WaiterCurrentOrder;
import kg.yaros.eda.waiter.view.waiter.fragments.WaiterKitchenProductsFragment;
import kg.yaros.eda.waiter.view.waiter.fragments.WaiterOrderListFragment;
import kg.yaros.eda.waiter.view.waiter.utils.SettingsManager;
import kg.yaros.observer.otto.Subscribe;

public class MainActivity extends ViewPagerActivity {
    public static final String LOG_TAG = "EDA";

    public static String INPUT_EXTRA_URL = "url";
    public static final int REQUEST_CAPTURE_QR = 1001;
    public static final String BR_SYNC_MENU = "sync_menu"; //broadcast синхронизации меню
    public static final String BR_CREATE_ORDER = "create_order"; //broadcast создание заказа
    public static final String BR_SYNC_ORDERS = "sync_orders"; //broadcast синхронизации заказов
    public static final String BR_UPDATE_ORDER = "update_order"; // broadcast заказ обновлен
    public static final String BR_UPDATE_ORDER_STATUS = "update_order_status"; // broadcast поменяли статус заказа
    public static final String NEED_CLEAR_DATA = "clearData";

    private static Long tableId;
    private static String tableTitle;

    private Toolbar toolbar;
    private ViewPagerListener viewPagerListener;
    private BroadcastReceiver brService = null;
    /**
     * This connection exists only so bindService can be called, and both callbacks do nothing.
     * BIND_AUTO_CREATE creates the service if needed and keeps it running while this activity is
     * bound. shutdown sets the field to null so that unbinding happens only once.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);

        // запуск бродкаста
        registerBroadcastReceiver();

        // регистрация обсерверов
        Observer.getInstance().register(this);

        // When either token is missing the auth flow starts. Otherwise the session is filled from
        // settings before the pager is built, so the fragments find the tokens already set.
        if (authorizationRequired()) {
            initAuthorizationFragment();
        } else {
            initApplication();
            toolbar.setTitle(R.string.app_name_waiter);

        }
        // The network check runs on both branches, so even the activation and login screens warn
        // when the device is offline.
        checkEnableServices();
    }

    /**
     * The filter covers six actions, including the raw "GCM" action, which none of the branches
     * below handles. The same method also binds the messaging service, so the receiver and the
     * binding share one lifetime and are both released in shutdown.
     */
    private void registerBroadcastReceiver() {
        IntentFilter intFilt = new IntentFilter();

        intFilt.addAction("GCM");
        intFilt.addAction(MainActivity.BR_CREATE_ORDER);
        intFilt.addAction(MainActivity.BR_SYNC_MENU);
        intFilt.addAction(MainActivity.BR_UPDATE_ORDER);
        intFilt.addAction(MainActivity.BR_UPDATE_ORDER_STATUS);
        intFilt.addAction(MainActivity.BR_SYNC_ORDERS);

        brService = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // For an orders sync, the list fragment reloads only if it is currently attached,
                // and then every known fragment refreshes. updateAllViews refreshes by fragment
                // type whatever order it is given.
                if (intent.getAction().equals(BR_SYNC_ORDERS)) {
                    WaiterOrderListFragment fragment = findFragment(WaiterOrderListFragment.class);
                    if (fragment != null)
                        fragment.refreshOrders();
                    updateAllViews(new WaiterOrder());
                }
                // The sender must attach extras holding a WaiterOrder under the key "order",
                // because the bundle and the cast are used without a check.
                if (intent.getAction().equals(BR_CREATE_ORDER) || intent.getAction().equals(BR_UPDATE_ORDER)) {
                    Bundle bundle = intent.getExtras();
                    WaiterOrder order = (WaiterOrder)bundle.get("order");
                    updateAllViews(order);
                }

                if (intent.getAction().equals(BR_UPDATE_ORDER_STATUS)) {
                    updateAllViews(new WaiterOrder());
                }


                // A menu sync is delegated to the order list fragment's fillDb. If that fragment
                // is not attached, the broadcast has no effect.
                if (intent.getAction().equals(BR_SYNC_MENU)) {
                    WaiterOrderListFragment fragment = findFragment(WaiterOrderListFragment.class);
                    if (fragment != null)
                        fragment.fillDb();
                }
            }
        };
        // регистрируем (включаем) BroadcastReceiver
        registerReceiver(brService, intFilt);

        // привязка к сервису сообщений GCM
        Intent intent = new Intent(this, MyGcmListenerService.class);
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Scans the fragment manager in order and returns the first fragment whose class equals
     * myClass exactly, so subclasses do not match. It returns null when nothing matches, and the
     * cast to T is unchecked. The null check is needed because the list returned by getFragments
     * can hold null slots.
     */
    public <T>T findFragment(Class<T> myClass) {
        Fragment response = null;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (Fragment fragment : fragments) {
            if(fragment != null && fragment.getClass().equals(myClass)) {
                response = fragment;
                break;
            }
        }
        return (T)response;
    }

    /**
     * Обновление всех фрагментов
     * @param order - по какому заказу сейчас прошло оповещение
     */
    private void updateAllViews(WaiterOrder order) {
        // Dispatches on exact class: kitchen products and order list fragments get updateView, the
        // current order fragment gets updateUi, and every other fragment is skipped.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                if (fragment.getClass().equals(WaiterKitchenProductsFragment.class)) {
                    WaiterKitchenProductsFragment fr = (WaiterKitchenProductsFragment) fragment;
                    if(fr != null)
                        fr.updateView();
                } else if(fragment.getClass().equals(WaiterOrderListFragment.class)) {
                    WaiterOrderListFragment fr = (WaiterOrderListFragment) fragment;
                    if(fr != null)
                        fr.updateView();
                } else if(fragment.getClass().equals(WaiterCurrentOrder.class)) {
                    WaiterCurrentOrder fr = (WaiterCurrentOrder) fragment;
                    if(fr != null)
                        fr.updateUi();
                }
            }
        }
    }

    private void initApplication() {
        ApplicationSession.setOrganizationToken(SettingsManager.getInstance().getOrgToken());
        ApplicationSession.setUserToken(SettingsManager.getInstance().getUserToken());
        ApplicationSession.setUserName(SettingsManager.getInstance().getUserFio());

        initViewPager(R.id.am_vpViewPager, getStartFragmentDescriptor());
    }

    private boolean authorizationRequired() {
        SettingsManager settingsManager = SettingsManager.getInstance();
        // Example: with an organization token saved but an empty user token, the result is true,
        // and initAuthorizationFragment then opens the login page instead of activation.
        return !StringUtils.hasValue(settingsManager.getOrgToken()) ||
               !StringUtils.hasValue(settingsManager.getUserToken());
    }

    private void initAuthorizationFragment() {
        CustomPageDescriptor descriptor;
        String orgToken = SettingsManager.getInstance().getOrgToken();
        // A saved organization token means activation is already done, so it goes into the session
        // and the user goes straight to login.
        if (StringUtils.hasValue(orgToken)) {
            ApplicationSession.setOrganizationToken(orgToken);
            descriptor = getLoginPageDescriptor();
            toolbar.setTitle("Авторизация");
        } else {
            descriptor = getAuthOrganizationFragmentDescriptor();
            toolbar.setTitle("Активация");
        }
        initViewPager(R.id.am_vpViewPager, descriptor);
    }

    /**
     * Runs when an "auth_done" event is posted after activation, and replaces the pager content
     * with the login page.
     */
    @Subscribe("auth_done")
    public void onAuthOrganizationDone(WaiterLogin waiterLogin) {
        String orgToken = waiterLogin.getOrgToken();
        String orgName = waiterLogin.getOrgName();

        // The session copy serves the current run, while the settings copy survives a restart and
        // lets authorizationRequired skip activation next time.
        ApplicationSession.setOrganizationToken(orgToken);
        SettingsManager.getInstance().setOrgToken(orgToken);
        SettingsManager.getInstance().setOrgName(orgName);

        Toast.makeText(getApplicationContext(), "Активация прошла успешно, ваша организация " + orgName,
                Toast.LENGTH_SHORT).show();

        // переходим к фрагменту авторизации
        initViewPager(R.id.am_vpViewPager, getLoginPageDescriptor());
        toolbar.setTitle("Авторизация");
    }

    /**
     * Runs when a "login_done" event is posted. It stores the waiter in the session and in
     * settings, together with the login and password taken from the event.
     */
    @Subscribe("login_done")
    public void onLoginDone(LoginData loginData) {
        WaiterLogin waiterLogin = loginData.getWaiterLogin();
        ApplicationSession.setUserAuthInfo(waiterLogin);
        SettingsManager.getInstance().putUser(
                loginData.getLogin(),
                loginData.getPassword(),
                waiterLogin.getWaiterToken(),
                waiterLogin.getOrgName(),
                waiterLogin.getWaiterName());
        // Products, orders and categories are wiped on every login so that data from a previous
        // login is not shown. A SQLException is only printed, and the login still continues to the
        // main page.
        try {
            // очистка бд при различных авторизациях
            WaiterMenuProductDao.getInstance().clear();
            WaiterOrderDao.getInstance().clear();
            WaiterMenuCategoryDao.getInstance().clear();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        Toast.makeText(getApplicationContext(), "Вы вошли как " + waiterLogin.getWaiterName(),
                Toast.LENGTH_SHORT).show();

        // переходим к ноовму основному фрагменту
        initViewPager(R.id.am_vpViewPager, getStartFragmentDescriptor());
        toolbar.setTitle(R.string.app_name_waiter);
    }


    /**
     * Clears the waiter's session and saved user, then starts a fresh MainActivity and finishes
     * this one. The new instance's onCreate runs authorizationRequired against the cleared
     * settings.
     */
    @Subscribe("no_login_done")
    public void noUserLogin(WaiterLogin waiterLogin) {
        ApplicationSession.nullUserAuthInfo();
        SettingsManager.getInstance().clearUser();

        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();

    }

    /**
     * Only shows toasts and logs each attached fragment under "WaiterDebug". No fragment is
     * refreshed here.
     */
    @Subscribe("refresh_order")
    public void orderRefresh(WaiterOrder waiterOrder) {
        Toast.makeText(getApplicationContext(), "Обновляется заказ " + waiterOrder.getId(), Toast.LENGTH_LONG).show();

        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            Log.e("WaiterDebug", String.valueOf(fragment));
        }
        Toast.makeText(getApplicationContext(), "Обновлен заказ " + waiterOrder.getId(), Toast.LENGTH_LONG).show();
    }

    /**
     * Commits a separate remove transaction for each fragment the manager reports.
     */
    private void removeAllFragments() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * выдает описание стартового фрагмента
     */
    private CustomPageDescriptor getStartFragmentDescriptor() {

        // проверка на наличие продуктов в базе
        Boolean isEmptyDatabase = true;
        try {
            // Any count of 0 or less counts as an empty database. When counting fails, the page is
            // also treated as empty and an error dialog is shown.
            isEmptyDatabase = WaiterMenuProductDao.getInstance().countOf() <= 0;
        } catch (SQLException e) {
            isEmptyDatabase = true;
            MessageDialog.makeDialog(this, "Ошибка", "Возникла ошибка при подсчете продуктов").show();
            e.printStackTrace();
        }
        Log.e("WaiterDebug", isEmptyDatabase ? "true" : "false");
        // The tag "order_tabs" is what onBackPressed checks. The bundle key is the string form of
        // the numeric R.id.empty_db, so the fragment must read the flag with the same key.
        return new CustomPageDescriptor("order_tabs", "Официант", OrderTabsFragment.class,
                new BundleBuilder().
                        putBoolean(String.valueOf(R.id.empty_db), isEmptyDatabase).
                        build()
        );
    }

    private CustomPageDescriptor getAuthOrganizationFragmentDescriptor() {
        return new CustomPageDescriptor("auth_fragment", "Активация", AuthOrganizationFragment.class, new Bundle());
    }

    private CustomPageDescriptor getLoginPageDescriptor() {
        return new CustomPageDescriptor("login_fragment", "Авторизация", LoginFragment.class, new Bundle());
    }

    /**
     * Empties the cart holder, then resets the adapter to just the start page and scrolls smoothly
     * to position 0. notifyDataSetChanged must follow the adapter edits so that the pager redraws.
     */
    public void toStartFragment() {
        KaraokeCartHolder.getInstance().clear();

        pagerAdapter.clear();
        pagerAdapter.add(getStartFragmentDescriptor());
        pagerAdapter.notifyDataSetChanged();

        vpViewPager.setCurrentItem(0, true);
    }

    /**
     * Проверяет наличие сети на устройстве; при её отсутствии
     * предлагает открыть настройки Wi-Fi.
     */
    private void checkEnableServices() {
        // Offers Wi-Fi settings only when no network is available. Only a POSITIVE result opens
        // them, and any other result just closes the dialog.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            MessageDialog dialog;
            String title = "Внимание соединение с интернетом не обнаружено, открыть настройки WIFI?";
            String acceptButton = "Настройки WI-FI";
            String cancel       = "Отмена";

            dialog = MessageDialog.makeDialog(this,
                    "",
                    title,
                    acceptButton,
                    "",
                    cancel,
                    new MessageDialog.IOnDialogResult() {
                        @Override
                        public void onResult(MessageDialog.DialogResult result) {
                            switch (result) {
                                case POSITIVE:
                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                    // Targets the system Wi-Fi settings screen by explicit package
                                    // and class name instead of an intent action.
                                    intent.setClassName("com.android.settings","com.android.settings.wifi.WifiSettings");
                                    startActivity(intent);
                                    break;
                            }
                        }
                    }
            );
            dialog.show();
        }
    }

    /**
     * Every push first drops a StartFragment sitting at position 0, so the start placeholder is
     * replaced rather than stacked behind new pages.
     */
    @Override
    public void pushFragment(final String fragmentTag, final String title, final Class<? extends Fragment> cls, final Bundle arguments) {
        removeStartFragment();
        super.pushFragment(fragmentTag, title, cls, arguments);
    }

    /**
     * удаление стартового фрагмента, если он стоит на первой позиции
     */
    private void removeStartFragment() {
        // Only position 0 is inspected, and only when the adapter holds pages. The exact class
        // must be StartFragment.
        if (pagerAdapter.getCount() != 0) {
            Fragment fragment = pagerAdapter.getExistingFragment(0);
            if (fragment.getClass().equals(StartFragment.class)) {
                pagerAdapter.remove(0);
            }
        }
    }

    /**
     * Results go to the superclass first and then to the page currently shown, so the fragment
     * that started an activity for a result gets it back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back from the "list_all" page resets to the start page. On "order_tabs" with tab index 1
     * showing, the kitchen products fragment moves up one category level. Both cases consume the
     * press.
     */
    @Override
    public void onBackPressed() {
        //Обработчик событий после нажатия кнопки назад
        if (getCurrentFragment().getTag().equals("list_all")) {
            toStartFragment();
            return;
        } else  if (getCurrentFragment().getTag().equals("order_tabs")) {
                OrderTabsFragment fragmentOrder = (OrderTabsFragment) getCurrentFragment();
                if (fragmentOrder.getThTabHost().getCurrentTab() == 1) {
                    WaiterKitchenProductsFragment kitchenProductsFragment = fragmentOrder.findFragment(WaiterKitchenProductsFragment.class);
                    kitchenProductsFragment.loadParentCategory();
                    return;
                }
        }

        // On the first page, back asks for confirmation before exiting. Otherwise the pager steps
        // back one page, for example from page 2 to page 1.
        if (vpViewPager.getCurrentItem() == 0)
            MessageDialog.makeDialog(this, "Выход", "Вы действительно хотите выйти?", MessageDialog.DialogButtons.YES_CANCEL, new MessageDialog.IOnDialogResult() {
                @Override
                public void onResult(MessageDialog.DialogResult dialogResult) {
                    if (dialogResult == MessageDialog.DialogResult.POSITIVE) {
                        // Calling MainActivity.super from the anonymous listener runs the
                        // inherited back handling, which avoids looping back into this override.
                        MainActivity.super.onBackPressed();
                    }
                }
            }).show();
        else
            vpViewPager.setCurrentItem(vpViewPager.getCurrentItem() - 1, true);
    }

    /**
     * finish and onDestroy both call shutdown. Because shutdown sets each field to null after
     * releasing it, the second call does nothing.
     */
    @Override
    public void finish() {
        super.finish();
        shutdown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shutdown();
    }

    private void shutdown() {
        if (mConnection != null) {
            unbindService(mConnection);
            mConnection = null;
        }
        if (brService != null) {
            unregisterReceiver(brService);
            brService = null;
        }

        // Any Throwable from unregistering is caught and printed, so a failure at this step cannot
        // stop finish or onDestroy.
        try {
            if (Observer.getInstance().isRegistered(this)) {
                Observer.getInstance().unRegister(this);
            }
        } catch (Throwable r) {
            r.printStackTrace();
        }
    }
}

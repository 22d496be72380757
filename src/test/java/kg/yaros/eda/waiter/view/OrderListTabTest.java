/*
 * Robolectric tests of the order list tab for a logged-in waiter. Each test calls start() to get a
 * MainActivity past login, then drives it through the options menu, taps and dialogs, and checks
 * the order cards, the cart, stored properties and toasts. Orders come from two places: the
 * server, through WaiterApi, and the local WaiterOrderDao. The refresh and sync menu items bring
 * both into the list. Cards and dialogs appear later, through work posted to the main looper, so
 * the helpers idle the looper and the tests poll with TestSupport.waitUntil. tearDown undoes the
 * shared state that the tests change.
 */
package kg.yaros.eda.waiter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.math.BigDecimal;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kg.yaros.common.utils.StringUtils;
import kg.yaros.eda.common.api.WaiterApi;
import kg.yaros.eda.common.model.WaiterMenuCategory;
import kg.yaros.eda.common.model.WaiterOrder;
import kg.yaros.eda.common.model.WaiterOrder.WaiterProductOrder;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.TestSupport;
import kg.yaros.eda.waiter.dao.WaiterOrderDao;
import kg.yaros.eda.waiter.dao.WaiterPropertiesDao;
import kg.yaros.eda.waiter.util.ApplicationSession;
import kg.yaros.eda.waiter.util.KaraokeCartHolder;
import kg.yaros.eda.waiter.view.waiter.custom.ItemSelector;
import kg.yaros.eda.waiter.view.waiter.fragments.LoginFragment;
import kg.yaros.eda.waiter.view.waiter.fragments.OrderTabsFragment;
import kg.yaros.eda.waiter.view.waiter.utils.SettingsManager;

@RunWith(RobolectricTestRunner.class)
public class OrderListTabTest {

    /**
     * Set by start() in every test. Most helpers below read it, so they work only after start()
     * has run.
     */
    private MainActivity activity;

    @After
    public void tearDown() throws Exception {
        // addButtonAsksTableNameAndOpensMenuOnDefaultCategory sets the default category to 1
        // through ApplicationSession, so it is put back to 0 for the next test.
        ApplicationSession.setCategoryDefault(0L);
        TestSupport.reset();
        // the stand-in server lives as long as the JVM: close the orders these tests opened
        WaiterApi api = new WaiterApi();
        String token = api.loginWaiter("ivan", "1111", api.getOrgToken(1234L, "Тест", "").getOrgToken()).getWaiterToken();
        // Every order the server lists for ivan, except id 1, goes through printCheck. The
        // long-press test shows that this removes an order from the server's list, so cards added
        // by one test do not appear in the next.
        for (WaiterOrder order : api.getOrders(token, null).getWaiterOrderList()) {
            if (order.getId() != 1L) {
                api.printCheck(order.getId(), token);
            }
        }
    }

    @Test
    public void cardsShowServedAndPendingRowsWithServiceTotalAndRefreshAndSyncReload() throws Exception {
        start();
        // card() returns null when no laid-out card shows "Стол 1", so the order must already be
        // in the list right after login.
        View card = card("1");
        // Both rows of this order are served, so its pending section is hidden.
        assertEquals("2 x Салат «Цезарь» 700\n2 x Чай зелёный 160", text(card, R.id.tvri_dish_list_complete));
        assertEquals(View.GONE, card.findViewById(R.id.tvri_dish_list_incomplete).getVisibility());
        // The total is the row sum plus the 10 percent that the settings dialog reports as the
        // service percent: 700 + 160 = 860, and 860 × 1.1 = 946.0.
        assertEquals("Итого 946.0 с.", text(card, R.id.tv_total_summ));

        serverOrder("Терраса");
        // A local order with id -5 and two rows. Product 3 has status 1, and the asserts below
        // show it among the served rows. Product 7 has status 0 and shows as pending.
        WaiterOrderDao.getInstance().createOrUpdate(order(-5L, "Веранда", row(3, 1), row(7, 0)));
        // Refresh must load both the new server order and the local one. The list is filled
        // asynchronously, so the test polls for both cards.
        menu(R.id.refresh_order);
        TestSupport.waitUntil(() -> card("Терраса") != null && card("Веранда") != null);
        card = card("Веранда");
        // When pending rows follow, the served text ends with a newline.
        assertEquals("1 x Лагман 280\n", text(card, R.id.tvri_dish_list_complete));
        assertEquals("1 x Кофе американо 120", text(card, R.id.tvri_dish_list_incomplete));
        // 280 + 120 = 400, plus 10 percent gives 440.0.
        assertEquals("Итого 440.0 с.", text(card, R.id.tv_total_summ));

        serverOrder("Бар");
        // Sync also loads a server order added after the refresh, and it reports the result with a
        // toast.
        menu(R.id.sync);
        TestSupport.waitUntil(() -> card("Бар") != null);
        assertEquals("Данные синхронизированы", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addButtonAsksTableNameAndOpensMenuOnDefaultCategory() throws Exception {
        start();
        // Set after login but before the table dialog is confirmed. The menu grid should then open
        // on default category 1, which shows two entries, the first of them Салаты.
        ApplicationSession.setCategoryDefault(1L);
        TestSupport.tap((View) activity.findViewById(R.id.iv_addOrder).getParent(), "+");
        // latestAlert() idles the looper first, so the table-name dialog opened by the tap is
        // already showing.
        AlertDialog dialog = latestAlert();
        ((EditText) dialog.findViewById(R.id.et_tableName)).setText("5");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final GridView grid = (GridView) activity.findViewById(R.id.gv_category_list);
        // The grid adapter is filled later, so its count and first item are polled, not read once.
        TestSupport.waitUntil(() -> grid.getAdapter().getCount() == 2
                && "Салаты".equals(((WaiterMenuCategory) grid.getAdapter().getItem(0)).getName()));
        // The confirmed table name is stored in the shared cart, and the tab host switches to the
        // menu tab.
        assertEquals("5", KaraokeCartHolder.getInstance().getTableName());
        assertEquals(OrderTabsFragment.Tabs.MENU.ordinal(), tabs().getThTabHost().getCurrentTab());
    }

    @Test
    public void tapOnCardContinuesOrderWithPendingRowsInCart() throws Exception {
        start();
        // Only the pending row (status 0) is expected to reach the cart. The served row stays out,
        // which the size checks of 1 below confirm.
        WaiterOrderDao.getInstance().createOrUpdate(order(-5L, "Веранда", row(3, 1), row(7, 0)));
        menu(R.id.refresh_order);
        TestSupport.waitUntil(() -> card("Веранда") != null);
        card("Веранда").performClick();
        // The click posts its work, so the looper is idled before the cart is read.
        shadowOf(Looper.getMainLooper()).idle();
        KaraokeCartHolder cart = KaraokeCartHolder.getInstance();
        assertEquals(Long.valueOf(-5L), cart.getWaiterOrder().getId());
        assertEquals(1, cart.getOrders().size());
        assertEquals(1, cart.getWaiterOrder().getWaiterProductOrder().size());
        assertEquals(OrderTabsFragment.Tabs.MENU.ordinal(), tabs().getThTabHost().getCurrentTab());
        // The toolbar title joins the waiter's name with the table of the continued order.
        assertEquals("Иван Петров Стол:Веранда", ((Toolbar) activity.findViewById(R.id.toolbar_actionbar)).getTitle());

        // a second tap on the same card keeps its pending row
        card("Веранда").performClick();
        // The counts stay at 1, so loading the same order again does not add its pending row
        // twice.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cart.getOrders().size());
        assertEquals(1, cart.getWaiterOrder().getWaiterProductOrder().size());
    }

    @Test
    public void longPressPrintsCheckOfServedOrderAndSubmitsPendingOne() throws Exception {
        start();
        serverOrder("Терраса");
        // A local order whose only row is pending. Its long-press menu offers sending, not a
        // check.
        WaiterOrderDao.getInstance().createOrUpdate(order(-5L, "Веранда", row(7, 0)));
        menu(R.id.refresh_order);
        TestSupport.waitUntil(() -> card("Терраса") != null && card("Веранда") != null);

        // A served server order offers only "Распечатать чек". Choosing it drops the card and
        // removes the table from the server's open orders.
        chooseOnLongPress("Терраса", "Распечатать чек");
        TestSupport.waitUntil(() -> card("Терраса") == null);
        assertFalse(serverTables().contains("Терраса"));

        // Sending the local order puts it on the server. The card stays but loses its pending
        // section, and the local entry with id -5 is deleted.
        chooseOnLongPress("Веранда", "Отправить заказ");
        TestSupport.waitUntil(() -> serverTables().contains("Веранда") && card("Веранда") != null
                && card("Веранда").findViewById(R.id.tvri_dish_list_incomplete).getVisibility() == View.GONE);
        assertNull(WaiterOrderDao.getInstance().get(-5L));
    }

    @Test
    public void settingsShowStoredValuesAndStoreChanges() throws Exception {
        start();
        // The text size is read before the change, so the later wait can check that the card text
        // grew.
        final float textSize = ((TextView) card("1").findViewById(R.id.tvri_dish_list_complete)).getTextSize();
        menu(R.id.options);
        AlertDialog dialog = latestAlert();
        assertEquals("10", selector(dialog, R.id.is_percent));
        assertEquals("2", selector(dialog, R.id.is_column_quantity));
        // With no default category stored, the selector shows "Не установлено".
        assertEquals("Не установлено", selector(dialog, R.id.is_category_default));

        TestSupport.tap(dialog.findViewById(R.id.is_category_default), "Выбрать");
        // The third list item is Салаты, stored as category value "3".
        shadowOf(latestAlert()).clickOnItem(2);
        assertEquals("Салаты", selector(dialog, R.id.is_category_default));
        assertEquals("3", WaiterPropertiesDao.getInstance().getByName(WaiterPropertiesDao.DEFAULT_CATEGORY).getValue());

        SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.isk_text_size_on_order_list).findViewById(R.id.is_seek_bar);
        // setProgress alone does not call onStopTrackingTouch, which Android fires only at the end
        // of a touch. The listener is called by hand so that the value gets stored.
        seekBar.setProgress(100);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertEquals("100", WaiterPropertiesDao.getInstance().getByName(WaiterPropertiesDao.DEFAULT_TEXT_SIZE_ON_ORDER_LIST).getValue());
        // The stored size takes effect on the cards asynchronously, so the test waits until the
        // text of card "1" is larger than before.
        TestSupport.waitUntil(() -> card("1") != null
                && ((TextView) card("1").findViewById(R.id.tvri_dish_list_complete)).getTextSize() > textSize);

        // The dialog is reopened to show that the chosen category was read back from storage, not
        // kept in the old dialog.
        dialog.dismiss();
        menu(R.id.options);
        assertEquals("Салаты", selector(latestAlert(), R.id.is_category_default));
    }

    @Test
    public void feedbackShowsServersAnswerAndAboutShowsVersion() throws Exception {
        start();
        menu(R.id.testemotion);
        AlertDialog dialog = latestAlert();
        ((EditText) dialog.findViewById(R.id.theme)).setText("Меню");
        ((EditText) dialog.findViewById(R.id.content)).setText("Добавьте десерты");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast carries the text from the server's answer, and it arrives only after the
        // request completes, so it is polled.
        TestSupport.waitUntil(() -> "Спасибо, ваш отзыв отправлен".equals(ShadowToast.getTextOfLatestToast()));

        menu(R.id.about);
        // The About message is built from the version_name string resource.
        assertEquals("Версия приложения " + activity.getString(R.string.version_name),
                shadowOf(latestAlert()).getMessage().toString());
    }

    @Test
    public void logoutReturnsToLoginPage() throws Exception {
        start();
        menu(R.id.logout);
        // Confirming logout finishes the activity, clears the stored user token and starts a new
        // MainActivity.
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> activity.isFinishing());
        assertFalse(StringUtils.hasValue(SettingsManager.getInstance().getUserToken()));
        // The intent the activity started is used to build the next activity, which must open on
        // the login page.
        MainActivity next = Robolectric.buildActivity(MainActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(next.getCurrentFragment() instanceof LoginFragment);
    }

    @Test
    public void exitAsksAndFinishesOnlyOnYes() throws Exception {
        start();
        menu(R.id.exit);
        // Answering no only closes the dialog, so after idling the activity must not be finishing.
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        menu(R.id.exit);
        // on yes the app ends its process after finish(): keep the test JVM alive
        System.setSecurityManager(new SecurityManager() {
            // An empty checkPermission lets every other check pass, including the later
            // setSecurityManager(null) in the finally block.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Turns the app's exit call into an exception that the test can catch, instead of
                // ending the JVM.
                throw new SecurityException("System.exit(" + status + ")");
            }
        });
        try {
            latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Reached only if the yes button never calls System.exit.
            fail("the app did not exit");
        } catch (SecurityException exited) {
            assertTrue(activity.isFinishing());
        } finally {
            // Removes the manager even when the test fails, so later tests run without it.
            System.setSecurityManager(null);
        }
    }

    private void start() throws Exception {
        activity = TestSupport.startLoggedIn("ivan", "1111");
    }

    private void menu(int id) {
        // The click's handlers post work, so the looper is idled to let menus, dialogs and
        // requests start before the test goes on.
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private OrderTabsFragment tabs() {
        return (OrderTabsFragment) activity.getFragmentByTag("order_tabs");
    }

    private static AlertDialog latestAlert() {
        // Idles first so that a dialog shown by posted work is created before the latest one is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Returns the first laid-out card whose table label is "Стол " plus the table, or null. Cards
     * that are off screen or not yet bound are not found, which is why callers poll it.
     */
    private View card(String table) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.gv_order_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.tv_table_name).equals("Стол " + table)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String selector(AlertDialog dialog, int id) {
        return ((ItemSelector) dialog.findViewById(id)).getText().toString();
    }

    private void chooseOnLongPress(String table, String action) {
        card(table).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The long-press menu is an appcompat AlertDialog, not android.app.AlertDialog, so it is
        // fetched through ShadowDialog. The test requires exactly one offered action.
        ListView items = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(1, items.getAdapter().getCount());
        assertEquals(action, items.getAdapter().getItem(0));
        items.performItemClick(null, 0, 0);
    }

    private static WaiterProductOrder row(long productId, int status) {
        // Quantity is always 1 and the date is the current time.
        return new WaiterProductOrder(productId, BigDecimal.ONE, status, new Date());
    }

    private static WaiterOrder order(Long id, String table, WaiterProductOrder... rows) {
        WaiterOrder order = new WaiterOrder();
        order.setId(id);
        order.setTableName(table);
        order.setCreationDate(new Date());
        // The rows are copied into an ArrayList because Arrays.asList gives a fixed-size list.
        order.setWaiterProductOrder(new ArrayList<>(Arrays.asList(rows)));
        return order;
    }

    private static void serverOrder(String table) {
        // The id is left null so that the server assigns one. The single row is product 4 with
        // status 0.
        new WaiterApi().addOrder(order(null, table, row(4, 0)), ApplicationSession.getUserToken());
    }

    private static List<String> serverTables() {
        // Lists the table names of the orders the server returns for the session's waiter token,
        // with no date filter.
        return new WaiterApi().getOrders(ApplicationSession.getUserToken(), null).getWaiterOrderList().stream()
                .map(WaiterOrder::getTableName).collect(Collectors.toList());
    }
}

/*
 * Tests the app's start paths and push handling. They cover activation and login refusals, a
 * restart after login, a missing network, and pushes that create, update or close orders and
 * resync data. The tests build MainActivity directly or log in through TestSupport, then observe
 * dialogs through Robolectric shadows and cards through cards(), which forces a layout. Pushes go
 * through a freshly created MyGcmListenerService.
 */
package kg.yaros.eda.waiter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import kg.yaros.eda.common.api.WaiterApi;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.TestSupport;
import kg.yaros.eda.waiter.dao.WaiterMenuProductDao;
import kg.yaros.eda.waiter.dao.WaiterOrderDao;
import kg.yaros.eda.waiter.view.services.MyGcmListenerService;
import kg.yaros.eda.waiter.view.waiter.fragments.OrderTabsFragment;
import kg.yaros.eda.waiter.view.waiter.utils.SettingsManager;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    private static void type(MainActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String latestMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns "" when no alert has been shown, so waitUntil can poll it before any dialog
        // exists.
        return dialog == null ? "" : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Table names of the order cards laid out in the order list. */
    private static List<String> cards(MainActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.gv_order_list);
        // Robolectric does not lay out the RecyclerView on its own. The explicit 1000×1000 measure
        // and layout make it bind cards, and without this getChildCount() stays 0.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        List<String> tables = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            tables.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_table_name)).getText().toString());
        }
        return tables;
    }

    /**
     * The extras are key/value pairs in turn, so there must be an even number of them, or extras[i
     * + 1] goes out of range.
     */
    private static void push(String type, String... extras) {
        Bundle data = new Bundle();
        data.putString("type", type);
        for (int i = 0; i < extras.length; i += 2) {
            data.putString(extras[i], extras[i + 1]);
        }
        // A new service instance is created for each push, so no state carries over between pushes
        // in a test.
        Robolectric.buildService(MyGcmListenerService.class).create().get().onMessageReceived("push", data);
    }

    @Test
    public void activationRefusesBadCodesOnThePageAndShowsServerRefusal() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText etCode = (EditText) activity.findViewById(R.id.aof_etCode);

        activity.findViewById(R.id.aof_bAccept).performClick();
        // Empty and non-numeric codes are refused on the field itself. No dialog is shown and no
        // request is made, as the assertNull below confirms.
        assertEquals("Поле не может быть пустым", String.valueOf(etCode.getError()));
        type(activity, R.id.aof_etCode, "12a");
        activity.findViewById(R.id.aof_bAccept).performClick();
        assertEquals("Код должен быть числом", String.valueOf(etCode.getError()));
        assertNull(ShadowDialog.getLatestDialog());

        type(activity, R.id.aof_etCode, "9999");
        activity.findViewById(R.id.aof_bAccept).performClick();
        // A numeric but unknown code reaches the server. The refusal is shown in an alert, the
        // page stays on activation and no org token is stored.
        TestSupport.waitUntil(() -> latestMessage().contains("Неверный код активации"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNotNull(activity.findViewById(R.id.aof_etCode));
        assertEquals("", SettingsManager.getInstance().getOrgToken());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStaysOnLogin() throws Exception {
        // Storing an org token directly skips the activation page, so the app opens on login.
        SettingsManager.getInstance().setOrgToken(new WaiterApi().getOrgToken(1234L, "Тест", "").getOrgToken());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Авторизация", ((Toolbar) activity.findViewById(R.id.toolbar_actionbar)).getTitle());

        type(activity, R.id.af_etLogin, "ivan");
        type(activity, R.id.af_etPassword, "0000");
        activity.findViewById(R.id.af_bLogin).performClick();
        TestSupport.waitUntil(() -> latestMessage().contains("Неверный логин или пароль"));
        assertNotNull(activity.findViewById(R.id.af_etLogin));
        // A refused login leaves the user token empty and keeps the login fields.
        assertEquals("", SettingsManager.getInstance().getUserToken());
    }

    @Test
    public void restartAfterLoginOpensOrderTabsWithoutSync() throws Exception {
        TestSupport.startLoggedIn("ivan", "1111").finish();
        // A product is deleted locally after the login has synced the menu.
        WaiterMenuProductDao.getInstance().deleteById(8L);

        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getCurrentFragment() instanceof OrderTabsFragment);
        TestSupport.waitUntil(() -> cards(activity).size() == 1);
        // The count stays at 7, so the restart did not download the menu again. A sync would bring
        // it back to 8, as syncPushesRestoreOrdersAndMenu shows.
        assertEquals(7, WaiterMenuProductDao.getInstance().countOf());
    }

    @Test
    public void withoutNetworkOffersWifiSettings() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app report that there is no connection when it starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(latestMessage().contains("WIFI"));
        assertEquals("Настройки WI-FI", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The dialog's positive button starts the system Wi-Fi settings screen.
        assertEquals("com.android.settings.wifi.WifiSettings", started.getComponent().getClassName());
    }

    @Test
    public void orderPushesChangeTheOrderList() throws Exception {
        final MainActivity activity = TestSupport.startLoggedIn("ivan", "1111");
        long now = System.currentTimeMillis();
        // An order with id 500 and one served row (status 1). %s is replaced by the table name, so
        // the same order can be sent as created and then as updated.
        String order = "{\"id\":500,\"table_name\":\"%s\",\"creation_date\":" + now + ",\"modified_date\":" + now
                + ",\"order_status\":0,\"sent_to_1c\":true,\"products\":[{\"id\":2,\"quantity\":1,\"status\":1,\"date\":"
                + now + "}]}";

        push("create_order", "order", String.format(order, "7"));
        // The new card joins the card for order 1, giving two cards.
        TestSupport.waitUntil(() -> cards(activity).contains("Стол 7") && cards(activity).size() == 2);
        // a closed dialog leaves an empty slot in the activity's fragment list
        activity.findViewById(R.id.iv_addOrder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        push("update_order", "order", String.format(order, "8"));
        // The update renames the table from 7 to 8 without adding a card.
        TestSupport.waitUntil(() -> cards(activity).contains("Стол 8") && cards(activity).size() == 2);
        push("update_order_status", "order_id", "500", "status_id", "-1");
        // Status -1 closes order 500, so only the card for table 1 is left.
        TestSupport.waitUntil(() -> cards(activity).size() == 1);
        assertEquals("Стол 1", cards(activity).get(0));
    }

    @Test
    public void syncPushesRestoreOrdersAndMenu() throws Exception {
        final MainActivity activity = TestSupport.startLoggedIn("ivan", "1111");
        // The local orders are cleared before the push, so only sync_orders can bring order 1
        // back.
        WaiterOrderDao.getInstance().clear();
        push("sync_orders");
        TestSupport.waitUntil(() -> WaiterOrderDao.getInstance().get(1L) != null && cards(activity).size() == 1);

        WaiterMenuProductDao.getInstance().clear();
        push("sync_menu");
        // sync_menu reloads all 8 products after the local menu is cleared.
        TestSupport.waitUntil(() -> WaiterMenuProductDao.getInstance().countOf() == 8);
    }

    @Test
    public void code3OnRefreshReturnsToLoginPage() throws Exception {
        MainActivity activity = TestSupport.startLoggedIn("maria", "2222");
        // Logging out on the server directly makes the app's stored token invalid, while the app
        // still holds it.
        new WaiterApi().logoutWaiter(SettingsManager.getInstance().getUserToken());

        shadowOf(activity).clickMenuItem(R.id.refresh_order);
        // Refreshing with that token is refused. The app then finishes, clears the user token and
        // restarts MainActivity, which opens on the login page.
        TestSupport.waitUntil(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", SettingsManager.getInstance().getUserToken());

        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(restarted.findViewById(R.id.af_etLogin));
    }
}

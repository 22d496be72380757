/*
 * Robolectric tests for the older waiter pages that MainActivity pushes onto its stack (main menu,
 * kitchen menu, menu with search, order page), plus the standalone ListFragmentStackActivity. The
 * push helper logs in on the first push of a test, pushes the page, and waits until its view
 * exists. It then advances the main looper so the page's delayed custom action bar is in place.
 * Other helpers read the action bar caption and the current-order tab badge, and
 * addFirstSaladFromMenuPage walks the category grid down to the salads and adds the first one. The
 * cart is the KaraokeCartHolder singleton, so it is cleared before every test.
 */
package kg.yaros.eda.waiter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import kg.yaros.eda.common.model.WaiterMenuCategory;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.TestSupport;
import kg.yaros.eda.waiter.dao.WaiterMenuProductDao;
import kg.yaros.eda.waiter.observer.Observer;
import kg.yaros.eda.waiter.util.KaraokeCartHolder;
import kg.yaros.eda.waiter.view.general.ListFragmentStackActivity;
import kg.yaros.eda.waiter.view.general.fragments.StartFragment;
import kg.yaros.eda.waiter.view.waiter.fragments.OrderTabsFragment;
import kg.yaros.eda.waiter.view.waiter.fragments.WaiterKitchenMenuFragment;
import kg.yaros.eda.waiter.view.waiter.fragments.WaiterMainMenuFragment;
import kg.yaros.eda.waiter.view.waiter.fragments.WaiterMenuFragment;
import kg.yaros.eda.waiter.view.waiter.fragments.WaiterOrderFragment;

@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {
    /**
     * Set by the first push of a test, or directly by a test that must fill the cart before
     * pushing; later pushes reuse it.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        TestSupport.startServer();
        // KaraokeCartHolder is a single shared instance, so entries left by an earlier test would
        // break the cart sizes and badges asserted here.
        KaraokeCartHolder.getInstance().clear();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    /** Pushes a page into the logged-in app the way its pages do and waits until its view exists. */
    private Fragment push(String tag, Class<? extends Fragment> page) throws Exception {
        // Logging in only once per test lets a test push several pages into the same activity, as
        // the kitchen-menu test does before leaving.
        if (activity == null) {
            activity = TestSupport.startLoggedIn("ivan", "1111");
        }
        activity.pushFragment(tag, "Страница", page, new Bundle());
        // The fragment is added asynchronously, and its view only exists once its view has been
        // created, so both must be non-null before the page is used.
        TestSupport.waitUntil(() -> activity.getFragmentByTag(tag) != null
                && activity.getFragmentByTag(tag).getView() != null);
        // the pages set their custom action bar 200 ms later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // The pushed page must be the one the activity reports as current.
        assertSame(activity.getFragmentByTag(tag), activity.getCurrentFragment());
        return activity.getFragmentByTag(tag);
    }

    private String actionBarCaption() {
        return ((TextView) activity.getSupportActionBar().getCustomView().findViewById(R.id.ab_caption)).getText().toString();
    }

    private String currentOrderBadge() {
        OrderTabsFragment tabs = (OrderTabsFragment) activity.getFragmentByTag("order_tabs");
        // The current-order tab is the third tab (index 2) of the order tab host; a hidden badge
        // is returned as "", so an empty cart compares equal to "".
        TextView badge = (TextView) tabs.getThTabHost().getTabWidget().getChildTabViewAt(2).findViewById(R.id.tv_tabBadge);
        // Only the badge's visibility decides whether its text counts, since a hidden badge may
        // still hold an old number.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** On the page's inner menu page (local DB): Кухня > Салаты, then + on the first dish. */
    private void addFirstSaladFromMenuPage() throws Exception {
        // Every menu page hosts an inner fragment tagged root_categories, which holds both the
        // category grid and the product list.
        final View page = activity.getSupportFragmentManager().findFragmentByTag("root_categories").getView();
        final GridView categories = (GridView) page.findViewById(R.id.gv_category_list);
        final ListView products = (ListView) page.findViewById(R.id.fwplv_products);
        TestSupport.waitUntil(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 2);
        openCategory(categories, "Кухня");
        // Opening Кухня again gives a grid of 2 items, so the count alone cannot show the change;
        // the wait also requires the first item to be Салаты.
        TestSupport.waitUntil(() -> categories.getAdapter().getCount() == 2
                && "Салаты".equals(((WaiterMenuCategory) categories.getAdapter().getItem(0)).getName()));
        openCategory(categories, "Салаты");
        TestSupport.waitUntil(() -> products.getAdapter() != null && products.getAdapter().getCount() == 2);
        // getView builds a fresh row bound to item 0; a click on its quantity area adds one of
        // that product to the cart, here product id 1.
        products.getAdapter().getView(0, null, products).findViewById(R.id.rl_Quantity).performClick();
        assertEquals(1, KaraokeCartHolder.getInstance().getOrders().size());
        assertEquals(Long.valueOf(1), KaraokeCartHolder.getInstance().getOrders().get(0).getProduct().getId());
        assertEquals("1", currentOrderBadge());
    }

    private static void openCategory(GridView grid, String name) {
        // Linear search by category name; a missing name fails at once with an AssertionError
        // instead of waiting.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((WaiterMenuCategory) grid.getAdapter().getItem(i)).getName())) {
                // The click goes to the item layout of a freshly built cell, whose listener the
                // adapter attached.
                grid.getAdapter().getView(i, null, grid).findViewById(R.id.icat_llItem).performClick();
                return;
            }
        }
        throw new AssertionError("no category " + name);
    }

    @Test
    public void mainMenuPageOpensAndExitReturnsToOrderTabs() throws Exception {
        Fragment page = push("main_menu", WaiterMainMenuFragment.class);
        assertNotNull(((GridView) page.getView().findViewById(R.id.fkm_gvMenuGrid)).getAdapter());
        assertEquals("Официант", actionBarCaption());

        // The cart is made non-empty so that the test can check that exit empties it.
        KaraokeCartHolder.getInstance().addOrder(WaiterMenuProductDao.getInstance().getAll().get(0), BigDecimal.ONE);
        page.getView().findViewById(R.id.fkm_bExit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Выход", shadowOf(dialog).getTitle().toString());
        // Confirming the Выход dialog must land on OrderTabsFragment at stack position 0 with an
        // empty cart.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> activity.getCurrentFragment() instanceof OrderTabsFragment);
        assertEquals(0, activity.getCurrentPosition());
        assertTrue(KaraokeCartHolder.getInstance().isEmpty());
    }

    @Test
    public void kitchenMenuPageShowsTheLocalMenuAndAddsToTheCart() throws Exception {
        push("kitchen_menu", WaiterKitchenMenuFragment.class);
        assertEquals("Ресторан", actionBarCaption());
        addFirstSaladFromMenuPage();

        // leaving for the start page takes the page's category page off the bus
        final Fragment categories = activity.getSupportFragmentManager().findFragmentByTag("root_categories");
        push("main_menu", WaiterMainMenuFragment.class).getView().findViewById(R.id.fkm_bExit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once its view is destroyed, it must no longer be registered with the Observer singleton.
        TestSupport.waitUntil(() -> categories.getView() == null);
        assertFalse(Observer.getInstance().isRegistered(categories));
    }

    @Test
    public void menuPageShowsTheLocalMenuAddsToTheCartAndSearches() throws Exception {
        WaiterMenuFragment page = (WaiterMenuFragment) push("menu", WaiterMenuFragment.class);
        assertEquals("Ресторан", actionBarCaption());
        addFirstSaladFromMenuPage();

        EditText search = (EditText) page.getView().findViewById(R.id.fcm_etSearch);
        FrameLayout frame = (FrameLayout) page.getView().findViewById(R.id.fcm_flFrame);
        final ListView results = (ListView) frame.getChildAt(0);
        final TextView empty = (TextView) frame.getChildAt(1);

        // An upper-case query still finds both salads, Салат «Цезарь» and Греческий салат, so the
        // search ignores letter case.
        search.setText("САЛАТ");
        TestSupport.waitUntil(() -> results.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        // Adding the second result makes two cart rows, and the badge counts rows, giving "2".
        results.getAdapter().getView(1, null, results).findViewById(R.id.rl_Quantity).performClick();
        assertEquals(2, KaraokeCartHolder.getInstance().getOrders().size());
        assertEquals("2", currentOrderBadge());
        // a long press on the quantity asks for it
        results.getAdapter().getView(1, null, results).findViewById(R.id.rl_Quantity).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The quantity keypad is a DialogFragment tagged qsd; its dialog is read after the looper
        // has run the transaction.
        AlertDialog quantity = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("qsd")).getDialog();
        quantity.findViewById(R.id.digit3).performClick();
        quantity.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing 3 and OK turns that row's count from 1 into 3, so the keypad sets the count
        // rather than adding to it.
        assertEquals("3", KaraokeCartHolder.getInstance().getOrders().get(1).getOrderRow().getCount().toPlainString());

        search.setText("пицца");
        // A query with no match shows the empty-text view and leaves the result list with 0 items.
        TestSupport.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, results.getAdapter().getCount());

        search.setText("");
        // Clearing the query hides the whole result frame at once, without waiting.
        assertEquals(View.GONE, frame.getVisibility());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void orderPageListsTheCartAndRefreshes() throws Exception {
        // The activity is started here rather than by push, so the cart can be filled from the
        // local DB before the order page is created.
        activity = TestSupport.startLoggedIn("ivan", "1111");
        KaraokeCartHolder.getInstance().addOrder(WaiterMenuProductDao.getInstance().getAll().get(0), new BigDecimal(2));
        final Fragment page = push("order", WaiterOrderFragment.class);
        final View progress = page.getView().findViewById(R.id.fro_pbProgress);
        final ListView list = (ListView) page.getView().findViewById(R.id.fro_lvList);
        // Two list items means one cart row plus the footer.
        TestSupport.waitUntil(() -> progress.getVisibility() == View.GONE && list.getCount() == 2);
        assertEquals(1, list.getFooterViewsCount());
        View footer = list.getAdapter().getView(1, null, list);
        // Quantity 2 of the first local product gives 700 сом, so that product is priced at 350.
        assertEquals("700 сом", ((TextView) footer.findViewById(R.id.vod_tvOrderTotalSum)).getText().toString());
        assertEquals(20, footer.getPaddingBottom());
        assertEquals("Ресторан", actionBarCaption());

        // Refresh shows the progress bar immediately and hides it again once the reload finishes.
        activity.getSupportActionBar().getCustomView().findViewById(R.id.ab_ibRefresh).performClick();
        assertEquals(View.VISIBLE, progress.getVisibility());
        TestSupport.waitUntil(() -> progress.getVisibility() == View.GONE);
    }

    @Test
    public void listFragmentStackActivityPushesAndBackPops() throws Exception {
        // A bare ListFragmentStackActivity, started without logging in, checks the stack behaviour
        // on its own.
        ListFragmentStackActivity stack = Robolectric.buildActivity(ListFragmentStackActivity.class).setup().get();
        Fragment first = new StartFragment();
        Fragment second = new StartFragment();
        // Both pushes count toward the stack, so there are 2 entries after the second one.
        stack.pushFragment(first, false);
        stack.pushFragment(second);
        TestSupport.waitUntil(() -> stack.getSupportFragmentManager().findFragmentById(R.id.afc_container) == second);
        assertNotNull(second.getView().findViewById(R.id.ss_tvTitle));
        assertEquals(2, stack.getFragmentStackCount());

        // The first back press pops to the first fragment; the second, with one entry left,
        // finishes the activity.
        stack.onBackPressed();
        TestSupport.waitUntil(() -> stack.getSupportFragmentManager().findFragmentById(R.id.afc_container) == first);
        assertSame(first, stack.getCurrentFragment());
        assertEquals(1, stack.getFragmentStackCount());

        stack.onBackPressed();
        assertTrue(stack.isFinishing());
    }
}

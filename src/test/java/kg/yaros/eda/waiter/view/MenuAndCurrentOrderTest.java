/*
 * Robolectric tests for the waiter's order flow in MainActivity. They start an order through the
 * add-order dialog, go up and down the category grid, change the cart through product rows and the
 * keypad dialog, edit rows on the current-order tab and submit. Helpers find laid-out rows and
 * cells by their visible text, and they wait for lists to change before the next step. They also
 * turn the cart into "id=count" text and the local orders into "table:± id=qty/status;" text, so a
 * whole state can be compared in one assertion. Because server orders outlive a test, tearDown
 * prints the check for an order a test created and writes a changed order back.
 */
package kg.yaros.eda.waiter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import kg.yaros.eda.common.api.WaiterApi;
import kg.yaros.eda.common.model.WaiterMenuCategory;
import kg.yaros.eda.common.model.WaiterMenuProduct;
import kg.yaros.eda.common.model.WaiterOrder;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.TestSupport;
import kg.yaros.eda.waiter.dao.WaiterMenuProductDao;
import kg.yaros.eda.waiter.dao.WaiterOrderDao;
import kg.yaros.eda.waiter.util.ApplicationSession;
import kg.yaros.eda.waiter.util.KaraokeCartHolder;
import kg.yaros.eda.waiter.view.waiter.fragments.OrderTabsFragment;

@RunWith(RobolectricTestRunner.class)
public class MenuAndCurrentOrderTest {

    private MainActivity activity;
    // the stand-in server lives for the whole test run: orders a test changes are put back
    private Long closeAfter;
    /**
     * Order 1 as read from the server before a test edits it; tearDown sends it back with
     * editOrderNew.
     */
    private WaiterOrder restoreAfter;

    @After
    public void tearDown() throws Exception {
        // Each field stays null unless the test reached the point that set it, so nothing is sent
        // for a test that failed earlier.
        if (closeAfter != null) {
            new WaiterApi().printCheck(closeAfter, ApplicationSession.getUserToken());
        }
        if (restoreAfter != null) {
            new WaiterApi().editOrderNew(restoreAfter, ApplicationSession.getUserToken());
        }
        TestSupport.reset();
    }

    @Test
    public void menuGoesDownByCategoryAndUpByBackAndRoot() throws Exception {
        newOrder("maria", "2222", "5");
        assertEquals(Arrays.asList("Кухня", "Бар"), categories());
        // At the top level the back and root bar is hidden; it appears once a category is opened.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_back_layout).getVisibility());

        open("Кухня");
        assertEquals(Arrays.asList("Салаты", "Горячее"), categories());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_back_layout).getVisibility());
        open("Салаты");
        showsProducts("Салат «Цезарь»", "Греческий салат");

        // The system back goes up one level, from the salad products to Кухня's subcategories, as
        // the ll_to_back button does after it.
        activity.onBackPressed();
        TestSupport.waitUntil(() -> categories().equals(Arrays.asList("Салаты", "Горячее")));
        activity.findViewById(R.id.ll_to_back).performClick();
        TestSupport.waitUntil(() -> categories().equals(Arrays.asList("Кухня", "Бар")));
        // Напитки has no subcategories, so after opening it the grid is empty and its products are
        // shown instead.
        open("Бар", "Напитки");
        assertEquals(Collections.emptyList(), categories());
        activity.findViewById(R.id.ll_to_root).performClick();
        TestSupport.waitUntil(() -> categories().equals(Arrays.asList("Кухня", "Бар")));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_back_layout).getVisibility());
    }

    @Test
    public void productRowButtonsChangeCartAndBadgeButNotForStoppedProduct() throws Exception {
        // Two taps on Лагман's quantity area and one "+" on Плов give "3=2 4=1", so Лагман is
        // product 3 and Плов is product 4.
        hotDishesOfNewOrder();
        click("Лагман", R.id.rl_Quantity);
        click("Лагман", R.id.rl_Quantity);
        TestSupport.tap(row("Плов"), "+");
        assertEquals("3=2 4=1", cart());
        // Once Лагман is in the cart, its "+" text is laid out with zero width.
        assertEquals(0, TestSupport.word(row("Лагман"), "+").getWidth());
        // The badge counts cart rows, not units: 2 rows holding 3 portions.
        assertEquals("2", badge());
        // Minus on Плов at count 1 removes its row altogether, rather than leaving a zero count.
        click("Плов", R.id.vpm_ibMinus);
        assertEquals("3=2", cart());
        assertEquals("1", badge());

        // Шашлык из баранины cannot be ordered: the tap leaves the cart unchanged and shows an
        // alert dialog instead.
        click("Шашлык из баранины", R.id.rl_Quantity);
        assertEquals("3=2", cart());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void keypadDialogSetsQuantityAndLongPressShowsDetails() throws Exception {
        hotDishesOfNewOrder();
        // A long press on "+" opens the qsd keypad, and nothing is added to the cart until it is
        // confirmed.
        TestSupport.longPress(row("Плов"), "+");
        AlertDialog quantity = dialog("qsd");
        assertEquals("", cart());
        // The keys go "1", "12", "1", "1.", "1.5", and the second dot is ignored, so the display
        // reads 1.5.
        for (int key : new int[] {R.id.digit1, R.id.digit2, R.id.backspace, R.id.dot, R.id.digit5, R.id.dot}) {
            quantity.findViewById(key).performClick();
        }
        assertEquals("1.5", ((TextView) quantity.findViewById(R.id.dep_tvQuantity)).getText().toString());
        quantity.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming sets Плов to 1.5 and still makes only one cart row.
        assertEquals("4=1.5", cart());
        assertEquals("1", badge());

        // A long press on the row itself, not on its quantity, opens the product details dialog
        // tagged wpdd.
        row("Лагман").findViewById(R.id.ll_productLayout).performLongClick();
        AlertDialog details = dialog("wpdd");
        assertEquals("Лапша, говядина, овощи",
                ((TextView) details.findViewById(R.id.tvdwpd_product_description)).getText().toString());
    }

    @Test
    public void currentOrderEditsAndDeletesNewRowsThenSubmitAddsTheOrder() throws Exception {
        newOrder("maria", "2222", "7");
        open("Кухня", "Салаты");
        showsProducts("Салат «Цезарь»", "Греческий салат");
        click("Салат «Цезарь»", R.id.rl_Quantity);
        click("Греческий салат", R.id.rl_Quantity);
        ListView list = showCurrentOrder(3);
        // Row 0 is the "Новый заказ " header, with its trailing space, and it is followed by the
        // two salads.
        assertEquals("Новый заказ ", list.getItemAtPosition(0));

        // The listener is called directly on position 1, the Цезарь row (product 1); keypad 3 then
        // sets its count to 3.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 0);
        AlertDialog quantity = dialog("qsd");
        quantity.findViewById(R.id.digit3).performClick();
        quantity.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1=3 2=1", cart());
        // Deleting row 2 (Греческий салат, product 2) leaves a header and one row.
        TestSupport.tap(list.getChildAt(2), "Удалить");
        assertEquals("1=3", cart());
        assertEquals("1", badge());
        assertEquals(2, list.getAdapter().getCount());

        activity.findViewById(R.id.fro_bSubmit).performClick();
        // The submitted order must appear in the local DB with a positive id ("+"), for table 7,
        // with product 1 quantity 3 and status 1.
        TestSupport.waitUntil(() -> ordersInDb().equals("7:+ 1=3/1;"));
        // The id is recorded for tearDown and must match the card that the order list now shows.
        closeAfter = WaiterOrderDao.getInstance().getAll().get(0).getId();
        assertEquals(closeAfter, shownOrderId());
    }

    @Test
    public void currentOrderRowsOfProductWithoutPriceOrWithCentsTakeFractionsAndPlus() throws Exception {
        newOrder("maria", "2222", "8");
        // Product 3 gets a price with cents and product 4 gets no price, directly in the local DB,
        // before the menu is opened.
        WaiterMenuProductDao.getInstance().updateRaw("UPDATE waiter_menu_products SET price = '10.25' WHERE id = 3");
        WaiterMenuProductDao.getInstance().updateRaw("UPDATE waiter_menu_products SET price = NULL WHERE id = 4");
        open("Кухня", "Горячее");
        showsProducts("Лагман", "Плов", "Шашлык из баранины");
        click("Лагман", R.id.rl_Quantity);
        click("Плов", R.id.rl_Quantity);
        ListView list = showCurrentOrder(3);
        // Rows 1 and 2 are each set to ".5" with the keypad, giving 0.5.
        for (int i = 1; i <= 2; i++) {
            list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(i), i, 0);
            AlertDialog quantity = dialog("qsd");
            quantity.findViewById(R.id.dot).performClick();
            quantity.findViewById(R.id.digit5).performClick();
            quantity.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A tap on the "0.5" quantity adds one, so each row becomes 1.5.
        TestSupport.tap(list.getChildAt(1), "0.5");
        TestSupport.tap(list.getChildAt(2), "0.5");
        assertEquals("3=1.5 4=1.5", cart());
        // 1.5 × 10.25 = 15.375 is shown rounded as 15.38; a product without a price totals 0.00.
        assertEquals("15.38 сом", ((TextView) list.getChildAt(1).findViewById(R.id.icdw_tvTotalPrice)).getText().toString());
        assertEquals("0.00 сом", ((TextView) list.getChildAt(2).findViewById(R.id.icdw_tvTotalPrice)).getText().toString());
    }

    @Test
    public void continuedOrderShowsOrderedRowsAndSubmitEditsIt() throws Exception {
        activity = TestSupport.startLoggedIn("ivan", "1111");
        // Order 1 is saved before anything changes, so tearDown can put it back.
        restoreAfter = new WaiterApi().getOrder(1L, ApplicationSession.getUserToken());
        // Tapping the card continues order 1 and switches to the menu tab.
        card().performClick();
        assertEquals(OrderTabsFragment.Tabs.MENU.name(), tabs().getThTabHost().getCurrentTabTag());
        open("Бар", "Напитки");
        showsProducts("Чай зелёный", "Кофе американо", "Морс клюквенный");
        click("Кофе американо", R.id.rl_Quantity);
        // The 5 rows are the "Новый заказ " header, the new coffee row (product 7), the "Уже
        // заказано" header and two already-ordered rows at positions 3 and 4.
        ListView list = showCurrentOrder(5);
        assertEquals(Arrays.asList("Новый заказ ", "Уже заказано"), Arrays.asList(list.getItemAtPosition(0), list.getItemAtPosition(2)));
        // a long press on an ordered row asks for a quantity and adds nothing, a tap adds one
        TestSupport.longPress(list.getChildAt(3), "Салат «Цезарь»");
        // Cancelling the keypad on an ordered row leaves the cart with the coffee alone.
        dialog("qsd").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("7=1", cart());
        TestSupport.tap(list.getChildAt(3), "Салат «Цезарь»");
        assertEquals("7=1 1=1", cart());

        activity.findViewById(R.id.fro_bSubmit).performClick();
        // After the submit, order 1 keeps its ordered rows (1=2, 6=2) and gains the new ones (7=1,
        // 1=1), so the server reports 4 product rows.
        TestSupport.waitUntil(() -> ordersInDb().equals("1:+ 1=2/1 6=2/1 7=1/1 1=1/1;"));
        assertEquals(4, new WaiterApi().getOrder(1L, ApplicationSession.getUserToken()).getWaiterProductOrder().size());
        assertEquals(Long.valueOf(1), shownOrderId());
    }

    /** The order list's only card, once it shows an order the server has. */
    private View card() throws Exception {
        RecyclerView cards = (RecyclerView) activity.findViewById(R.id.gv_order_list);
        // The card must be the only one, and its order must have a positive id, the same test
        // ordersInDb marks with "+".
        TestSupport.waitUntil(() -> cards.getChildCount() == 1 && ((WaiterOrder) cards.getChildAt(0).getTag()).getId() > 0);
        return cards.getChildAt(0);
    }

    private Long shownOrderId() throws Exception {
        assertEquals(OrderTabsFragment.Tabs.ORDER_LIST.name(), tabs().getThTabHost().getCurrentTabTag());
        return ((WaiterOrder) card().getTag()).getId();
    }

    private ListView showCurrentOrder(int rows) throws Exception {
        tabs().showTab(OrderTabsFragment.Tabs.CURRENT_ORDER.name());
        ListView list = (ListView) activity.findViewById(R.id.fro_lvList);
        // The laid-out child count is awaited as well, because callers use getChildAt on these
        // rows.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows && list.getChildCount() == rows);
        return list;
    }

    private String ordersInDb() throws Exception {
        StringBuilder text = new StringBuilder();
        for (WaiterOrder order : WaiterOrderDao.getInstance().getAll()) {
            // Example output: "7:+ 1=3/1;", meaning table 7, an order with a positive id, and
            // product row 1 with quantity 3 and status 1.
            text.append(order.getTableName()).append(':').append(order.getId() > 0 ? "+" : "-");
            for (WaiterOrder.WaiterProductOrder row : order.getWaiterProductOrder()) {
                text.append(' ').append(row.getId()).append('=').append(row.getQuantity().toPlainString())
                        .append('/').append(row.getStatusProductOrder());
            }
            text.append(';');
        }
        return text.toString();
    }

    private void click(String product, int button) {
        row(product).findViewById(button).performClick();
        // Idling the main looper runs the UI updates the click posted before the caller asserts on
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog dialog(String tag) throws Exception {
        // Dialog fragments are added asynchronously, so the tag is polled before the dialog is
        // read.
        TestSupport.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private String cart() {
        StringBuilder rows = new StringBuilder();
        // Example output: "3=2 4=1", meaning product id and count, separated by spaces in cart
        // order.
        for (KaraokeCartHolder.ProductOrder order : KaraokeCartHolder.getInstance().getOrders()) {
            rows.append(rows.length() > 0 ? " " : "").append(order.getProduct().getId()).append('=')
                    .append(order.getOrderRow().getCount().toPlainString());
        }
        return rows.toString();
    }

    private String badge() {
        ArrayList<View> titles = new ArrayList<>();
        // The tab is found by its title text, and the badge sits in the same parent as the title.
        tabs().getView().findViewsWithText(titles, "Текущий заказ", View.FIND_VIEWS_WITH_TEXT);
        TextView badge = (TextView) ((View) titles.get(0).getParent()).findViewById(R.id.tv_tabBadge);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    private OrderTabsFragment tabs() {
        return (OrderTabsFragment) activity.getFragmentByTag("order_tabs");
    }

    private void hotDishesOfNewOrder() throws Exception {
        newOrder("maria", "2222", "6");
        open("Кухня", "Горячее");
        showsProducts("Лагман", "Плов", "Шашлык из баранины");
    }

    private void newOrder(String login, String password, String table) throws Exception {
        activity = TestSupport.startLoggedIn(login, password);
        // The add-order button opens a dialog for the table name; confirming it must show the menu
        // tab at the top categories.
        activity.findViewById(R.id.iv_addOrder).performClick();
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_tableName)).setText(table);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> categories().equals(Arrays.asList("Кухня", "Бар")));
        assertEquals(OrderTabsFragment.Tabs.MENU.name(), tabs().getThTabHost().getCurrentTabTag());
    }

    /** Taps the category cells one after another, each once the grid has changed. */
    private void open(String... path) throws Exception {
        for (String category : path) {
            // Each step waits for the cell to be laid out, takes a snapshot of the grid, clicks,
            // and waits until the grid differs. A click that leaves the grid unchanged would
            // therefore wait until waitUntil gives up.
            TestSupport.waitUntil(() -> child(R.id.gv_category_list, R.id.icat_tvName, category) != null);
            List<String> shown = categories();
            child(R.id.gv_category_list, R.id.icat_tvName, category).performClick();
            TestSupport.waitUntil(() -> !categories().equals(shown));
        }
    }

    private void showsProducts(String... products) throws Exception {
        // The last product's row must also be laid out, because row searches only laid-out
        // children.
        TestSupport.waitUntil(() -> names(R.id.fwplv_products).equals(Arrays.asList(products))
                && row(products[products.length - 1]) != null);
    }

    private View row(String product) {
        return child(R.id.fwplv_products, R.id.id_tvDishName, product);
    }

    /** The laid-out row or cell whose text view shows that text. */
    private View child(int listId, int textId, String text) {
        // Only children currently laid out are searched, so an item outside the visible area gives
        // null.
        ViewGroup list = (ViewGroup) activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private List<String> categories() {
        return names(R.id.gv_category_list);
    }

    private List<String> names(int listId) {
        Adapter items = ((AdapterView<?>) activity.findViewById(listId)).getAdapter();
        List<String> names = new ArrayList<>();
        // A list that has no adapter yet gives an empty list of names.
        for (int i = 0; items != null && i < items.getCount(); i++) {
            Object item = items.getItem(i);
            // Any item that is not a category is read as a product.
            names.add(item instanceof WaiterMenuCategory ? ((WaiterMenuCategory) item).getName() : ((WaiterMenuProduct) item).getName());
        }
        return names;
    }
}

/*
 * Runs the whole first start of the app. The test activates with a code and name, logs in, checks
 * that the menu is downloaded and that the password is not kept, and then shows that a restarted
 * activity goes straight to the order tabs. Each step waits with TestSupport.waitUntil, because
 * the requests finish asynchronously.
 */
package kg.yaros.eda.waiter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.TestSupport;
import kg.yaros.eda.waiter.dao.WaiterMenuProductDao;
import kg.yaros.eda.waiter.view.waiter.fragments.OrderTabsFragment;
import kg.yaros.eda.waiter.view.waiter.utils.SettingsManager;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void setUp() {
        // Every test starts the server that the app's requests go to, and tearDown resets
        // TestSupport afterwards.
        TestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void activationThenLoginOpensOrderTabsAndSyncs() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar_actionbar);
        // With no stored org token, the app opens on the activation page.
        assertEquals("Активация", toolbar.getTitle());

        ((EditText) activity.findViewById(R.id.aof_etCode)).setText("1234");
        ((EditText) activity.findViewById(R.id.aof_etName)).setText("Иван");
        activity.findViewById(R.id.aof_bAccept).performClick();
        // The login field appears only after activation succeeds. An org token must also be stored
        // by then.
        TestSupport.waitUntil(() -> activity.findViewById(R.id.af_etLogin) != null);
        assertEquals("Авторизация", toolbar.getTitle());
        assertTrue(SettingsManager.getInstance().getOrgToken().length() > 0);

        ((EditText) activity.findViewById(R.id.af_etLogin)).setText("ivan");
        ((EditText) activity.findViewById(R.id.af_etPassword)).setText("1111");
        activity.findViewById(R.id.af_bLogin).performClick();
        // The test waits both for the order tabs and for the first menu products, because login
        // leads to a menu download that completes after the fragment switch.
        TestSupport.waitUntil(() -> activity.getCurrentFragment() instanceof OrderTabsFragment
                && WaiterMenuProductDao.getInstance().countOf() > 0);
        assertEquals(8, WaiterMenuProductDao.getInstance().countOf());
        // No value in the "waiter" preferences may equal the password typed at login.
        assertFalse(activity.getSharedPreferences("waiter", Context.MODE_PRIVATE).getAll().containsValue("1111"));

        // after a restart the menu tab names the waiter as after the login
        final MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The restarted activity reads the stored tokens and opens the order tabs without the
        // login page. Its fragment view is awaited before the menu tab is shown.
        TestSupport.waitUntil(() -> restarted.getFragmentByTag("order_tabs").getView() != null);
        ((OrderTabsFragment) restarted.getFragmentByTag("order_tabs")).showTab(OrderTabsFragment.Tabs.MENU.name());
        assertEquals("Иван Петров", ((Toolbar) restarted.findViewById(R.id.toolbar_actionbar)).getTitle());
    }
}

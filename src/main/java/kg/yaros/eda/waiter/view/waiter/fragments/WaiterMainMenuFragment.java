/*
 * Shows a waiter's menu screen for one table as a grid of menu items, with an exit button and a
 * custom action bar titled for the waiter. The table title comes in through fragment arguments and
 * decides how the back action behaves. Exits go back to the start fragment, either at once or
 * after a confirmation dialog. A separate authorization path runs in an AsyncTask: it fetches a
 * start page, follows any `window.location` redirect in it, copies server options into static
 * fields, and reports the outcome through dialogs or a callback. The lifecycle overrides only log
 * and delegate to the superclass.
 */
package kg.yaros.eda.waiter.view.waiter.fragments;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kg.yaros.common.utils.GeneralUtils;
import kg.yaros.common.utils.MessageDialog;
import kg.yaros.common.utils.RunnableCallback;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.view.MainActivity;
import kg.yaros.eda.waiter.view.general.ViewPagerListener;
import kg.yaros.eda.waiter.view.general.adapters.MenuAdapter;
import kg.yaros.eda.waiter.view.general.fragments.ActionBarFragment;

public class WaiterMainMenuFragment extends ActionBarFragment implements View.OnClickListener,
        WaiterPagerEventListener {

    public static final String ARGUMENT_TABLE = "table";
    public static final String ARGUMENT_TABLE_TITLE = "table_title";

    /**
     * Never null once onCreatingView has run; an empty value means no table title was passed,
     * which onBack checks.
     */
    private String tableNumber = "";
    private MenuAdapter adapter;
    private GridView gvMenuGrid;

    public interface KaraokeMenuEventHandler {
        void openMenuCategories();
        void openTrackList();
    }

    private ViewPagerListener viewPagerListener;
    /**
     * These static settings are shared by every instance for the life of the process and are
     * written from the AsyncTask's background thread in authorize.
     */
    private static int hallType;
    private static int maxTrack;
    private static boolean disableAuthorization = false;
    private static boolean disableMenu = false;
    private static boolean disableOrderMenu = false;
    private static boolean disableOrderTracks = false;
    private static String tracksFile;
    /**
     * Sentinel results compared in onPostExecute; any other string that is not "OK" is shown to
     * the user as the error text itself.
     */
    private static final String RESULT_AUTH_FAIL = "auth_fail";
    private static final String RESULT_NETWORK_ERROR = "network_error";
    private static final int HALL_TYPE_CABINS = 2;

    /**
     * The ordinal must match MenuAdapter.MenuItem.getId(): id 1 maps to KARAOKE, and an id of 3 or
     * more throws ArrayIndexOutOfBoundsException in the click handler.
     */
    enum MenuTags {
        MENU,
        KARAOKE,
        CALL_WAITER
    }

    @Override
    public void onCreatingView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_karaoke_menu);
        // Throws ClassCastException if the host activity does not implement ViewPagerListener.
        viewPagerListener = (ViewPagerListener) getActivity();

        if (getArguments() != null && getArguments().containsKey(ARGUMENT_TABLE)) {
            Long tableId = getArguments().getLong(ARGUMENT_TABLE);
        }

        if (getArguments() != null && getArguments().containsKey(ARGUMENT_TABLE_TITLE)) {
            // getString can return null when the key maps to a null value, so the check below
            // restores the empty-string invariant.
            tableNumber = getArguments().getString(ARGUMENT_TABLE_TITLE);
        }
        if (tableNumber == null) {
            tableNumber = "";
        }

        findViewById(R.id.fkm_bExit).setOnClickListener(this);
        gvMenuGrid = (GridView) findViewById(R.id.fkm_gvMenuGrid);
        // Starts empty; refreshItems later replaces its contents.
        adapter = new MenuAdapter(getActivity(), new ArrayList<MenuAdapter.MenuItem>(), R.drawable.rounded_orange_panel);
        gvMenuGrid.setAdapter(adapter);

        gvMenuGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MenuAdapter.MenuItem selectedItem = (MenuAdapter.MenuItem) parent.getItemAtPosition(position);
                MenuTags tag = MenuTags.values()[selectedItem.getId()];
                switch (tag) {
                    case MENU:
                        break;
                }
            }
        });

        // The action bar is set up before onAuthorized so that it exists before any menu items are
        // loaded.
        updateActionBar();
        onAuthorized();
    }

    /**
     * The dialog cannot be cancelled, so the user has to press OK, and exit(false) then leaves
     * without a second confirmation.
     */
    private void showMessageAndExit(String title, String message) {
        MessageDialog.makeDialog(getActivity(), title, message, MessageDialog.DialogButtons.OK, new MessageDialog.IOnDialogResult() {
            @Override
            public void onResult(MessageDialog.DialogResult result) {
                exit(false);
            }
        }).setCancelable(false).show();
    }

    private void loadData() {
    }

    private void updateActionBar() {
        // A new bar is inflated on each call, so updateView replaces the previous one instead of
        // changing it.
        View actionBar = getLayoutInflater().inflate(R.layout.actionbar_menu, null);
        setCustomActionBarView(actionBar);
        actionBar.findViewById(R.id.ab_ibCallWaiter).setOnClickListener(this);
        ((TextView) actionBar.findViewById(R.id.ab_caption)).setText("Официант");
    }

    /**
     * Clears the adapter and refills it in order, then sends one change notification at the end
     * instead of one per item.
     */
    private void refreshItems(List<MenuAdapter.MenuItem> items) {
        adapter.clear();
        for (MenuAdapter.MenuItem item : items) {
            adapter.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    //----- PROCESSING AUTHORIZING -----------------------------------------------------
    // Loads the start page and follows the JavaScript redirect it contains, if any
    private static void redirectAuthorize() throws IOException {
        String result = requestUrl("http://company.example");
        if (result.contains("window.location='")) {
            String template = "window.location='";
            result = result.substring(result.indexOf(template) + template.length());
            result = result.substring(0, result.indexOf("'"));
            // The body of the redirect target is discarded; only making the request matters. A
            // relative target fails in new URL with MalformedURLException, which is an
            // IOException.
            requestUrl(result);
        }
    }

    /**
     * Reads the whole response body into memory in 4096-byte chunks and decodes it as one string.
     */
    private static String requestUrl(String url) throws IOException {
        URL oracle = new URL(url);
        URLConnection con = oracle.openConnection();
        InputStream is = con.getInputStream();

        String enc = con.getContentEncoding();
        if (enc == null) {
            // UTF-8 is the fallback when the connection reports no content encoding.
            enc = "UTF-8";
        }
        try {
            ByteArrayOutputStream bas = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int sz;
            // read returns -1 at end of stream, which ends the loop.
            while ((sz = is.read(buf)) > 0) {
                bas.write(buf, 0, sz);
            }
            bas.flush();
            return new String(bas.toByteArray(), enc);
        } finally {
            // Closing in finally releases the stream even if reading or decoding throws.
            if (is != null) is.close();
        }
    }

    private void onAuthorized() {
        updateMenuItems();

    }

    private void updateMenuItems() {
    }

    @Override
    protected void onBack() {
        // Without a table title, the base back handling runs first; exit() then asks for
        // confirmation in both cases.
        if (tableNumber == null || tableNumber.isEmpty()) {
            super.onBack();
        }
        exit();
    }

    /**
     * On success, postOperation receives "OK" and the server-supplied title on the UI thread.
     * Every failure is shown in a dialog instead.
     */
    private void authorize(final RunnableCallback postOperation) {
        new AsyncTask<Void, Void, String>() {

            private String title;
            private Map<String,String> options;

            @Override
            protected String doInBackground(Void... params) {
                // Stays "OK" only if redirectAuthorize and all option parsing finish without a
                // return or an exception.
                String result = "OK";
                try {
                    redirectAuthorize();
                    if (options == null) {
                        return "Неверный ответ от сервера. Список параметров пуст.";
                    }
                    tracksFile = String.valueOf(options.get("musicSrc"));
                    // Integer.valueOf needs a decimal string such as "2", the value
                    // HALL_TYPE_CABINS uses. A missing key throws NumberFormatException, which the
                    // IOException handler does not catch. Boolean.valueOf below gives false for a
                    // missing key or for any text other than "true" in any case.
                    hallType = Integer.valueOf(options.get("hallType"));
                    maxTrack = Integer.valueOf(options.get("maxTrack"));
                    disableAuthorization = Boolean.valueOf(options.get("disableAuthorization"));
                    disableMenu = Boolean.valueOf(options.get("disableMenu"));
                    disableOrderTracks = Boolean.valueOf(options.get("disableOrderTracks"));
                    disableOrderMenu = Boolean.valueOf(options.get("disableOrderMenu"));
                    title = options.get("title");
                } catch (IOException e) {
                    e.printStackTrace();
                    result = RESULT_NETWORK_ERROR;
                }
                return result;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Shown on the UI thread before the background work starts, and closed first thing
                // in onPostExecute.
                GeneralUtils.showProgressDialog(getActivity(), "Авторизация, пожалуйста подождите");
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                GeneralUtils.closeProgressDialog();
                // Auth and network failures leave the screen without confirmation. Any other
                // message leaves the user on it.
                if (RESULT_AUTH_FAIL.equals(result)) {
                    MessageDialog.makeDialog(getActivity(), "Авторизация", "Ваш столик закрыт").show();
                    exit(false);
                } else if (RESULT_NETWORK_ERROR.equals(result)) {
                    MessageDialog.makeDialog(getActivity(), "Авторизация", "Невозможно подключиться к серверу").show();
                    exit(false);
                } else if (!"OK".equals(result)) {
                    MessageDialog.makeDialog(getActivity(), "Авторизация", result).show();
                } else {
                    postOperation.run(result, title);
                }
            }
        }.execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fkm_bExit:
                exit();
                break;
        }
    }

    /**
     * The default exit path always asks for confirmation first.
     */
    private void exit() {
        exit(true);
    }

    /**
     * When withrequest is false, the fragment navigates at once. Otherwise it navigates only on
     * POSITIVE, and CANCEL keeps the fragment. Both paths require the host to be MainActivity.
     */
    private void exit(boolean withrequest) {
        if (!withrequest)
            ((MainActivity) getActivity()).toStartFragment();
        else {
            MessageDialog.makeDialog(getActivity(), "Выход", "Вы действительно хотите выйти в главное меню?", MessageDialog.DialogButtons.YES_CANCEL, new MessageDialog.IOnDialogResult() {
                @Override
                public void onResult(MessageDialog.DialogResult result) {
                    if (result == MessageDialog.DialogResult.POSITIVE) {
                        ((MainActivity) getActivity()).toStartFragment();
                    }
                }
            }).show();
        }
    }

    /**
     * Rebuilds the action bar when the pager listener notifies this page.
     */
    @Override
    public void updateView() {
        updateActionBar();
    }

    @Override
    public void onAttach(Activity activity) {
        // Each lifecycle override logs its callback name under the MAINACTIVITY tag and then calls
        // the superclass, so the fragment's lifecycle order can be traced in logcat.
        Log.d("MAINACTIVITY", "MainMenuFragment onAttach");
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("MAINACTIVITY", "MainMenuFragment onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        Log.d("MAINACTIVITY", "MainMenuFragment onStart");
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.d("MAINACTIVITY", "MainMenuFragment onResume");
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.d("MAINACTIVITY", "MainMenuFragment onSaveInstanceState");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        Log.d("MAINACTIVITY", "MainMenuFragment onPause");
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.d("MAINACTIVITY", "MainMenuFragment onStop");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        Log.d("MAINACTIVITY", "MainMenuFragment onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Log.d("MAINACTIVITY", "MainMenuFragment onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Last logged callback. After detach, getActivity() returns null, so the dialog and exit
        // helpers must not run past this point.
        Log.d("MAINACTIVITY", "MainMenuFragment onDetach");
        super.onDetach();
    }
}

/*
 * Asks for a table name and, on Ok, starts a fresh order for it: the shared KaraokeCartHolder is
 * reset and named, the current-order tab badge is refreshed, the menu tab is shown and the default
 * category loaded. The title must be in the arguments under the string form of
 * R.id.tableNameTitle. The soft keyboard is forced open on creation and hidden on either button
 * and on cancel.
 */
package kg.yaros.eda.waiter.view.waiter.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.util.ApplicationSession;
import kg.yaros.eda.waiter.util.KaraokeCartHolder;
import kg.yaros.eda.waiter.view.general.ViewPagerListener;
import kg.yaros.eda.waiter.view.waiter.fragments.OrderTabsFragment;
import kg.yaros.eda.waiter.view.waiter.fragments.WaiterKitchenProductsFragment;

public class WaiterTableNameInputDialog extends DialogFragment implements DialogInterface.OnClickListener {

    private String title;
    private EditText etTableName;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments() must be non-null, so the dialog has to be shown with arguments set.
        Bundle arguments = getArguments();
        title = (String) arguments.get(String.valueOf(R.id.tableNameTitle));
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        builder.setTitle(title);
        View contentView = inflater.inflate(R.layout.dialog_input_table_name, null);
        etTableName = (EditText)contentView.findViewById(R.id.et_tableName);
        etTableName.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until hideKeyboard closes it explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // Set others fields
        builder.setPositiveButton("Ok", this);
        builder.setNegativeButton("Отмена", this);

        builder.setView(contentView);

        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs for both buttons, before the dialog is dismissed.
        hideKeyboard();
        switch (which) {
            case Dialog.BUTTON_POSITIVE:
                dialog.dismiss();
                KaraokeCartHolder cartHolder = KaraokeCartHolder.getInstance();
                // The cart is reset before the name is stored; the badge counts its orders
                // afterwards, or 0 when getOrders() is null.
                cartHolder.setDefaults();
                cartHolder.setTableName(etTableName.getText().toString());
                // The activity must implement ViewPagerListener and hold an OrderTabsFragment
                // tagged "order_tabs", or the cast fails.
                OrderTabsFragment orderTabsFragment = (OrderTabsFragment) ((ViewPagerListener)getActivity()).getFragmentByTag("order_tabs");
                orderTabsFragment.setTabBadge(OrderTabsFragment.Tabs.CURRENT_ORDER, cartHolder.getOrders()!=null ? cartHolder.getOrders().size() : 0);
                orderTabsFragment.showTab(OrderTabsFragment.Tabs.MENU.name());
                WaiterKitchenProductsFragment waiterKitchenProductsFragment = orderTabsFragment.findFragment(WaiterKitchenProductsFragment.class);
                // The menu tab then loads the session's default category.
                waiterKitchenProductsFragment.loadCategory(ApplicationSession.getCategoryDefault());
                break;
            case Dialog.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Back or a touch outside cancels without reaching onClick, so the keyboard is hidden here
     * too.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        hideKeyboard();
        super.onCancel(dialog);
    }

    private void hideKeyboard() {
        // Only hides the keyboard when some view in the dialog still has focus.
        if(getDialog().getCurrentFocus()!=null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Uses etTableName's window token to close the keyboard, then clears that field's
            // focus.
            inputManager.hideSoftInputFromWindow(this.etTableName.getWindowToken(), 0);
            etTableName.clearFocus();
        }
    }
}

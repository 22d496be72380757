/*
 * Shows a modal notice that the waiter's check has been closed and that a new one needs a fresh
 * login, and on OK returns the hosting activity to its start screen. The static checkForClosed
 * decides from a message text whether this notice applies, so callers can test a server or error
 * message first and then show the dialog.
 */
package kg.yaros.eda.waiter.view.waiter.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import kg.yaros.common.utils.GeneralUtils;
import kg.yaros.eda.waiter.view.MainActivity;

public class WaiterClosedCheckDialog extends DialogFragment implements DialogInterface.OnClickListener{

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout linearLayout = new LinearLayout(this.getActivity());

        //Создаем текст
        TextView textView = new TextView(this.getActivity());
        // Size is given in dip so the warning stays the same physical size across screen
        // densities.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.RED);
        textView.setText("Ваш чек закрыт, чтобы открыть новый чек выполните вход заново");
        // Padding goes through GeneralUtils.dpToPx because setPadding takes raw pixels.
        textView.setPadding(GeneralUtils.dpToPx(10),GeneralUtils.dpToPx(10),GeneralUtils.dpToPx(10),GeneralUtils.dpToPx(10));
        linearLayout.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //Строим диалог
        final AlertDialog notifyDialog = new AlertDialog.Builder(getActivity())
                .setView(linearLayout)
                .setNegativeButton("OK", this)
                .create();

        return notifyDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which){
            // Only a negative button is set on the builder, so the OK press arrives here as
            // BUTTON_NEGATIVE; the cast below requires the host activity to be MainActivity.
            case Dialog.BUTTON_NEGATIVE:
                dismiss();
                ((MainActivity)getActivity()).toStartFragment();
                break;
            case Dialog.BUTTON_POSITIVE:
                dismiss();
                break;
        }
    }

    /**
     * Null gives false; otherwise the text is lower-cased and must contain both words anywhere.
     * For example "Чек №5 ЗАКРЫТ" gives true, while "Чек открыт" gives false because "открыт" does
     * not contain "закрыт".
     */
    public static boolean checkForClosed(String string) {
        String str;
        if (string == null){
            return false;
        } else {
            str = string.toLowerCase();
        }
        return str.contains("чек") && str.contains("закрыт");
    }
}

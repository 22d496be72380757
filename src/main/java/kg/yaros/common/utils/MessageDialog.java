/*
 * Builds and shows an Android alert dialog with a title, message and up to three buttons, and
 * reports which button was pressed through a callback. The makeDialog overloads all lead to one
 * private constructor. The shortest picks a single OK button with no callback, the next unpacks a
 * DialogButtons preset into three titles, and the last takes the titles directly. The constructor
 * sets up an AlertDialog.Builder that the instance keeps. setCancelable adjusts that builder, so
 * it must be called before show for its setting to apply.
 */
package kg.yaros.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MessageDialog {

    /**
     * Holds the whole dialog setup; each show call makes the builder create and display a new
     * dialog, so show can be called more than once.
     */
    private AlertDialog.Builder dialogBuilder;

    /**
     * Receives the pressed button once per click, after the dialog has been dismissed.
     */
    public interface IOnDialogResult {
        void onResult(DialogResult dialogResult);
    }

    public enum DialogResult {
        POSITIVE,
        NEUTRAL, 
        NEGATIVE
    }

    /**
     * Button title presets in positive, neutral, negative order; a null title leaves that button
     * out, so OK gives one positive button and only RETRY_SKIP_CANCEL shows all three.
     */
    public enum DialogButtons {
        OK("OK", null, null),
        OK_CANCEL("OK", null, "Отмена"),
        YES_NO("Да", null, "Нет"),
        YES_CANCEL("Да", null, "Отмена"),
        RETRY_CANCEL("Повторить", null, "Отмена"),
        RETRY_SKIP_CANCEL("Повторить", "Пропустить", "Отмена");

        private final String positiveButtonTitle;
        private final String neutralButtonTitle;
        private final String negativeButtonTitle;

        private DialogButtons(String positiveButtonTitle, String neutralButtonTitle, String negativeButtonTitle) {
            this.positiveButtonTitle = positiveButtonTitle;
            this.neutralButtonTitle = neutralButtonTitle;
            this.negativeButtonTitle = negativeButtonTitle;
        }

        public String positiveButtonTitle() {
            return positiveButtonTitle;
        }
        
        public String neutralButtonTitle() {
            return neutralButtonTitle;
        }
        
        public String negativeButtonTitle() {
            return negativeButtonTitle;
        }
    }

    /**
     * Shorthand for a single-button dialog; with no callback, pressing OK only closes it.
     */
    public static MessageDialog makeDialog(Context context, String title, String message) {
        return makeDialog(context, title, message, MessageDialog.DialogButtons.OK, null);
    }

    public static MessageDialog makeDialog(Context context, String title, String message,
                                             DialogButtons dialogButtons, IOnDialogResult onDialogResult) {
        // dialogButtons must not be null, since its titles are read here.
        return makeDialog(context, title, message, dialogButtons.positiveButtonTitle(), 
                dialogButtons.neutralButtonTitle(), dialogButtons.negativeButtonTitle(), onDialogResult);
    }

    public static MessageDialog makeDialog(Context context, String title, String message,
                                     final String positiveButtonTitle, final String neutralButtonTitle, final String negativeButtonTitle,
                                     final IOnDialogResult onDialogResult) {
        return new MessageDialog(context, title, message, positiveButtonTitle, neutralButtonTitle, 
                negativeButtonTitle, onDialogResult);
    }

    private MessageDialog(Context context, String title, String message,
            final String positiveButtonTitle, final String neutralButtonTitle, final String negativeButtonTitle,
            final IOnDialogResult onDialogResult) {
        dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);

        // Each button is registered only when its title is non-null, so passing null for all three
        // gives a dialog with no buttons.
        if (positiveButtonTitle != null) {
            dialogBuilder.setPositiveButton(positiveButtonTitle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The dialog is dismissed before the result is reported; with a null callback
                    // the button just closes the dialog.
                    dialogInterface.dismiss();
                    if (onDialogResult != null) {
                        onDialogResult.onResult(DialogResult.POSITIVE);
                    }
                }
            });
        }

        if (neutralButtonTitle != null) {
            dialogBuilder.setNeutralButton(neutralButtonTitle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    if (onDialogResult != null) {
                        onDialogResult.onResult(DialogResult.NEUTRAL);
                    }
                }
            });
        }
        
        if (negativeButtonTitle != null) {
            dialogBuilder.setNegativeButton(negativeButtonTitle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    if (onDialogResult != null) {
                        onDialogResult.onResult(DialogResult.NEGATIVE);
                    }
                }
            });
        }
    }

    /**
     * Returns this so it can be chained between makeDialog and show; cancelling the dialog invokes
     * no callback, since no cancel listener is set.
     */
    public MessageDialog setCancelable(boolean cancalable) {
        dialogBuilder.setCancelable(cancalable);
        return this;
    }

    public void show() {
        dialogBuilder.show();
    }
}

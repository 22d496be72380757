/*
 * Builds an AlertDialog holding one single-line EditText, with up to three buttons whose titles
 * come either from a DialogButtons preset or from plain strings. The static makeDialog overloads
 * all funnel into the private constructor. The constructor sets up the builder and the input view,
 * and attaches a listener for each non-null button title. Each button dismisses the dialog and
 * then passes its DialogResult and the current input text to the optional IOnDialogResult
 * callback. Nothing is shown until show() is called.
 */
package kg.yaros.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputDialog {

    /**
     * Kept after construction so show() can create a dialog from it more than once.
     */
    private AlertDialog.Builder dialogBuilder;
    /**
     * Container of the EditText; show() detaches it from a previous dialog, because a view that
     * already has a parent cannot be added to another.
     */
    private LinearLayout ll;

    /**
     * Shortcut for a single "OK" button, no callback and plain text input.
     */
    public static InputDialog makeDialog(final Context context, final String title, final String message) {
        return makeDialog(context, title, message, DialogButtons.OK, null);
    }

    /**
     * Unpacks the preset's three titles; a null title in the preset means that button is not
     * added.
     */
    public static InputDialog makeDialog(final Context context, final String title, final String message,
                                         final DialogButtons dialogButtons, IOnDialogResult onDialogResult) {

        return makeDialog(context, title, message, dialogButtons.positiveButtonTitle(), dialogButtons.neutralButtonTitle(), dialogButtons.negativeButtonTitle(), onDialogResult);
    }

    public static InputDialog makeDialog(final Context context, final String title, final String message,
                                         final DialogButtons dialogButtons, IOnDialogResult onDialogResult, final int inputType) {

        return makeDialog(context, title, message, dialogButtons.positiveButtonTitle(), dialogButtons.neutralButtonTitle(), dialogButtons.negativeButtonTitle(), onDialogResult, inputType);
    }

    public static InputDialog makeDialog(final Context context,
                                             final String title,
                                             final String message,
                                             final String positiveButtonTitle,
                                             final String neutralButtonTitle,
                                             final String negativeButtonTitle,
                                             IOnDialogResult onDialogResult) {
        // Defaults the input to TYPE_CLASS_TEXT when no input type is given.
        return new InputDialog(context, title, message, positiveButtonTitle, neutralButtonTitle, negativeButtonTitle, onDialogResult, InputType.TYPE_CLASS_TEXT);
    }

    public static InputDialog makeDialog(final Context context,
                                             final String title,
                                             final String message,
                                             final String positiveButtonTitle,
                                             final String neutralButtonTitle,
                                             final String negativeButtonTitle,
                                             IOnDialogResult onDialogResult, final int inputType) {
        return new InputDialog(context, title, message, positiveButtonTitle, neutralButtonTitle, negativeButtonTitle, onDialogResult, inputType);
    }

    private InputDialog(final Context context,
                        final String title,
                        final String message,
                        final String positiveButtonTitle,
                        final String neutralButtonTitle,
                        final String negativeButtonTitle,
                        final IOnDialogResult onDialogResult, final int inputType) {

        dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);

        final EditText editText = new EditText(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The margin is 10 dp in pixels and is applied on all four sides.
        int margin = GeneralUtils.dpToPx(10);

        // lp is the same object now held by the EditText, so the margins set on the next line
        // still take effect.
        editText.setLayoutParams(lp);
        lp.setMargins(margin, margin, margin, margin);

        // Single-line mode keeps the field to one line, and inputType then chooses the keyboard
        // and the allowed characters.
        editText.setSingleLine();
        editText.setInputType(inputType);

        ll = new LinearLayout(context);
        ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll.addView(editText);

        dialogBuilder.setView(ll);

        // A null title leaves that button off the dialog, so its result can never be reported.
        if(positiveButtonTitle != null) {
            dialogBuilder.setPositiveButton(positiveButtonTitle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The dialog is dismissed before the callback runs, and the text is read after
                    // dismissal; it still holds what the user typed.
                    dialogInterface.dismiss();
                    if(onDialogResult != null) {
                        onDialogResult.onResult(DialogResult.POSITIVE, editText.getText().toString());
                    }
                }
            });
        }

        if(neutralButtonTitle != null) {
            dialogBuilder.setNeutralButton(neutralButtonTitle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    if(onDialogResult != null) {
                        onDialogResult.onResult(DialogResult.NEUTRAL, editText.getText().toString());
                    }
                }
            });
        }

        if(negativeButtonTitle != null) {
            dialogBuilder.setNegativeButton(negativeButtonTitle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    if(onDialogResult != null) {
                        onDialogResult.onResult(DialogResult.NEGATIVE, editText.getText().toString());
                    }
                }
            });
        }
    }

    /**
     * Each call builds a new dialog from the same builder; the input moves over from the last one.
     */
    public void show() {
        if (ll.getParent() != null)
            ((ViewGroup) ll.getParent()).removeView(ll);
        dialogBuilder.show();
    }

    /**
     * Receives which button was pressed and the text in the field at that moment.
     */
    public interface IOnDialogResult {
        void onResult(DialogResult dialogResult, String text);
    }

    /**
     * One value per button position, independent of the title shown on the button.
     */
    public enum DialogResult {
        POSITIVE,
        NEUTRAL,
        NEGATIVE;
    }

    /**
     * Preset title sets for positive, neutral and negative buttons. Only RETRY_SKIP_CANCEL has a
     * neutral button, and OK has only a positive one.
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
            return this.positiveButtonTitle;
        }

        public String neutralButtonTitle() {
            return this.neutralButtonTitle;
        }

        public String negativeButtonTitle() {
            return this.negativeButtonTitle;
        }
    }
}

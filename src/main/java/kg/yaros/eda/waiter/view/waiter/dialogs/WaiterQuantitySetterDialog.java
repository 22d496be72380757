/*
 * Lets a waiter view and change the quantity of one cart order line with an on-screen keypad.
 * onCreateDialog inflates the layout, wires every key to onClick(View) and creates a
 * WaiterSelectQuantityHelper seeded with the line's current count; onClick(View) then edits the
 * quantity text one key at a time, keeps the sign for returns, and recolours or warns. The buttons
 * depend on EditMode, and onClick(DialogInterface) hands the helper's total count or a delete
 * request to OnQuantitySetListener. The order, title and listener live only in fields the
 * constructors set, so a recreated instance has none and closes.
 */
package kg.yaros.eda.waiter.view.waiter.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

import java.math.BigDecimal;

import kg.yaros.common.utils.MessageDialog;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.util.KaraokeCartHolder;
import kg.yaros.eda.waiter.view.general.custom.AnimateFirstDisplayListener;
import kg.yaros.eda.waiter.view.waiter.custom.WaiterSelectQuantityHelper;

public class WaiterQuantitySetterDialog extends DialogFragment implements DialogInterface.OnClickListener, View.OnClickListener {

    /**
     * EDIT gives cancel and confirm buttons, EDIT_DELETE adds a delete button, and READONLY or a
     * null mode gives only OK.
     */
    public enum EditMode {
        EDIT,
        EDIT_DELETE,
        READONLY
    }

    /**
     * onSet fires on the confirm button with the helper's total count, onDelete on the delete
     * button.
     */
    public interface OnQuantitySetListener {
        void onSet(KaraokeCartHolder.ProductOrder productOrder, BigDecimal quantity);
        void onDelete(KaraokeCartHolder.ProductOrder productOrder);
    }

    /**
     * Enables the minus key and is passed to the helper; the five-argument constructor leaves it
     * false.
     */
    private Boolean reverse = false;
    /**
     * Sign state flipped by the minus key; each digit or dot press re-applies it to the text.
     */
    private Boolean minusPressed = false;
    private WaiterQuantitySetterDialog calculatorViewListener;
    /**
     * Makes the first digit or dot start from "0", so typing replaces the seeded count: with "2"
     * shown, pressing 5 gives "5", not "25"; pressing the dot first gives "0.".
     */
    private Boolean isFirstEdit = true;

    private WaiterSelectQuantityHelper selectQuantityHelper;
    private TextView tvQuantity;
    private TextView tvTotalPrice;
    private EditText etCount;
    private KaraokeCartHolder.ProductOrder order;
    private String title;
    private BigDecimal price;
    private EditMode editMode;
    private OnQuantitySetListener onQuantitySetListener;
    /**
     * Compared with negative quantities in onClick(View); only the seven-argument constructor sets
     * it, the same one that can turn the minus key on.
     */
    private BigDecimal maxQuantity;

    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.loading)
            .showImageForEmptyUri(R.drawable.default_no_image)
            .showImageOnFail(R.drawable.default_no_image)
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .considerExifParams(true)
            .build();

    /**
     * The system restores the dialog through this constructor, without its order and listener.
     */
    public WaiterQuantitySetterDialog() {
    }

    /**
     * Sets no reverse flag or maxQuantity, so the minus key stays hidden.
     */
    public WaiterQuantitySetterDialog(KaraokeCartHolder.ProductOrder productOrder,
                                      String title,
                                      BigDecimal price,
                                      EditMode editMode,
                                      OnQuantitySetListener onQuantitySetListener
    )
    {
        this.order = productOrder;
        this.title = title;
        this.price = price;
        this.editMode = editMode;
        this.onQuantitySetListener = onQuantitySetListener;
    }

    public WaiterQuantitySetterDialog(KaraokeCartHolder.ProductOrder productOrder,
                                      String title,
                                      BigDecimal price,
                                      EditMode editMode,
                                      OnQuantitySetListener onQuantitySetListener,
                                      Boolean reverse,
                                      BigDecimal maxQuantity
    )
    {
        this.order = productOrder;
        this.title = title;
        this.price = price;
        this.editMode = editMode;
        this.onQuantitySetListener = onQuantitySetListener;
        this.reverse = reverse;
        this.maxQuantity = maxQuantity;
    }


    /**
     * Looks up tvQuantity and tvTotalPrice before the helper is built, since the helper receives
     * them, and wires the keys that will edit tvQuantity.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A restored dialog has nothing to set, so it closes.
        if (order == null) {
            dismiss();
            // The method must still return a Dialog, so a plain one from the superclass is
            // returned.
            return super.onCreateDialog(savedInstanceState);
        }

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        builder.setTitle(title);

        // Null root, because the AlertDialog attaches the content through setView.
        View contentView = inflater.inflate(R.layout.dialog_edit_product_waiter, null);

        TextView tvDescription = (TextView) contentView.findViewById(R.id.dep_tvItemDescription);
        tvQuantity = (TextView) contentView.findViewById(R.id.dep_tvQuantity);

        // A null description is shown as empty text.
        tvDescription.setText(order.getProduct().getDescription()==null ? "" : order.getProduct().getDescription());
        tvTotalPrice = (TextView) contentView.findViewById(R.id.dep_tvPrice);
        etCount = (EditText) contentView.findViewById(R.id.dep_tvCount);

        setCalculatorViewListener(contentView, this);
        // The helper is given the product's own unit price, the two views it updates and the
        // reverse flag.
        selectQuantityHelper = new WaiterSelectQuantityHelper(tvQuantity, tvTotalPrice, order.getProduct().getPrice(), reverse, getActivity());
        // A line with no order row starts at zero.
        selectQuantityHelper.setTotalCount(order.getOrderRow()!=null ? order.getOrderRow().getCount() : BigDecimal.ZERO);


        // Set others fields
        builder.setView(contentView);
        // Every button routes to onClick(DialogInterface) with its own which code.
        if (editMode == EditMode.EDIT || editMode == EditMode.EDIT_DELETE) {
            builder.setNegativeButton("Отмена", this);
            if (editMode == EditMode.EDIT_DELETE) {
                builder.setNeutralButton("Удалить", this);
            }
            builder.setPositiveButton("Подтвердить", this);
        }
        else {
            builder.setNegativeButton("OK", this);
        }

        return builder.create();
    }

    public WaiterSelectQuantityHelper getSelectQuantityHelper() {
        return selectQuantityHelper;
    }

    public KaraokeCartHolder.ProductOrder getOrder() {
        return order;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setOnQuantitySetListener(OnQuantitySetListener onQuantitySetListener) {
        this.onQuantitySetListener = onQuantitySetListener;
    }

    /**
     * Confirm and delete call the listener, when one is set, before dismissing; cancel and OK both
     * arrive as BUTTON_NEGATIVE and only dismiss.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case Dialog.BUTTON_POSITIVE:
                if (this.onQuantitySetListener!=null) {
                    this.onQuantitySetListener.onSet(order, this.getSelectQuantityHelper().getTotalCount());
                }
                dialog.dismiss();
                break;
            case Dialog.BUTTON_NEUTRAL:
                if (this.onQuantitySetListener!=null) {
                    this.onQuantitySetListener.onDelete(order);
                }
                dialog.dismiss();
                break;
            case Dialog.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Applies one keypad press to the current quantity text, writes it back, then parses the
     * result to colour it and check returns against maxQuantity.
     */
    @Override
    public void onClick(View v) {
        String quantity = String.valueOf(tvQuantity.getText());

    switch (v.getId()) {
        case R.id.digit1:
        case R.id.digit2:
        case R.id.digit3:
        case R.id.digit4:
        case R.id.digit5:
        case R.id.digit6:
        case R.id.digit7:
        case R.id.digit8:
        case R.id.digit9:
        case R.id.digit0:
        case R.id.dot:
            if (isFirstEdit) {
                quantity = "0";
                isFirstEdit = false;
            }
            // A lone "0" is replaced by the pressed digit ("0" then 7 gives "7"). A dot appends
            // instead, giving "0.", unless the text already has one.
            if (quantity.equals("0") && !v.getTag().toString().equals(".")) {
                quantity = String.valueOf(v.getTag());
            }
            else if (!v.getTag().toString().equals(".") || !quantity.contains(".")) {
                quantity = quantity + v.getTag();
            }
            // Если кнопка минус была нажата, то ставить его перед первым
            if (minusPressed) {
                // The minus is added only once, however many digits follow.
                if (!quantity.startsWith("-")) {
                    quantity = "-" + quantity;
                }
            }
            else {
                if (quantity.startsWith("-")) {
                    quantity = quantity.substring(0, 1);
                }
            }

            tvQuantity.setText(quantity);
        break;
        case R.id.backspace:
            // Backspace drops the last character; a lone "-" or an empty result shows "0", so "-5"
            // and "7" both end as "0". minusPressed is not changed.
            quantity = quantity.substring(0,quantity.length()- 1);
            if (quantity.equals("-")) {
                quantity = "0";
            }
            tvQuantity.setText(quantity.isEmpty()? "0" : quantity);
        break;
        case R.id.bt_minus:
            // Each press flips the sign state and adds or strips the leading minus: "3" becomes
            // "-3", and a second press turns it back into "3".
            minusPressed = !minusPressed;
            if (minusPressed) {
                if (!quantity.startsWith("-")) {
                    quantity = "-" + quantity;
                }
            }
            else {
                if (quantity.startsWith("-")) {
                    quantity = quantity.substring(1);
                }
            }
            tvQuantity.setText(quantity);
        break;
        }
        // A bare "-" is not a valid BigDecimal, so it is not parsed.
        if (!tvQuantity.getText().toString().equals("-")) {
            BigDecimal qty = new BigDecimal(tvQuantity.getText().toString());
            // Negative quantities are returns, and the total price view shows a fixed label
            // instead of an amount.
            if (qty.compareTo(BigDecimal.ZERO) < 0) {
                tvTotalPrice.setText("Возврат");
            }
            if (qty.compareTo(BigDecimal.ZERO) < 0) {
                // The warning appears when maxQuantity is greater than the typed quantity: with
                // maxQuantity -3, typing -5 gives -3 > -5 and shows it, while -2 does not.
                if (maxQuantity.compareTo(qty)>0) {
                    MessageDialog.makeDialog(getActivity(), "Ошибка", "Невозможно сделать возвратов больше, чем товара добавлено в заказ. Вы хотите возвратить " + qty.toString() + " " + title + ", хотя в заказе " + maxQuantity, "Ok", null, null, new MessageDialog.IOnDialogResult() {
                        @Override
                        public void onResult(MessageDialog.DialogResult dialogResult) {
                            switch (dialogResult) {
                                case POSITIVE:
                                    // Choosing Ok puts maxQuantity into the text; closing the
                                    // message any other way keeps the typed value.
                                    tvQuantity.setText(maxQuantity.toString());
                                    break;
                                default:
                                    break;
                            }

                        }
        }).show();
                }
                // Negative quantities turn red and positive ones black; zero leaves the colours as
                // they were.
                tvTotalPrice.setTextColor(getActivity().getResources().getColor(R.color.md_red_900));
                tvQuantity.setTextColor(getActivity().getResources().getColor(R.color.md_red_900));
            } else if (qty.compareTo(BigDecimal.ZERO) > 0) {
                tvTotalPrice.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvQuantity.setTextColor(getActivity().getResources().getColor(R.color.black));
            }
        }

    }

    /**
     * Finds the thirteen keypad keys in view and makes this fragment their listener; view must
     * contain every id, since the keys are used without null checks.
     */
    public void setCalculatorViewListener(View view, WaiterQuantitySetterDialog calculatorViewListener) {
        TextView tv0 = (TextView) view.findViewById(R.id.digit0);
        TextView tv1 = (TextView) view.findViewById(R.id.digit1);
        TextView tv2 = (TextView) view.findViewById(R.id.digit2);
        TextView tv3 = (TextView) view.findViewById(R.id.digit3);
        TextView tv4 = (TextView) view.findViewById(R.id.digit4);
        TextView tv5 = (TextView) view.findViewById(R.id.digit5);
        TextView tv6 = (TextView) view.findViewById(R.id.digit6);
        TextView tv7 = (TextView) view.findViewById(R.id.digit7);
        TextView tv8 = (TextView) view.findViewById(R.id.digit8);
        TextView tv9 = (TextView) view.findViewById(R.id.digit9);
        TextView dot = (TextView) view.findViewById(R.id.dot);
        TextView tvMinus = (TextView) view.findViewById(R.id.bt_minus);
        TextView delete = (TextView) view.findViewById(R.id.backspace);

        // The minus key is shown and listened to only in reverse mode; GONE also removes it from
        // the layout.
        if (reverse) {
            tvMinus.setVisibility(View.VISIBLE);
            tvMinus.setOnClickListener(this);
        }
        else {
            tvMinus.setVisibility(View.GONE);
        }

        tv0.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv6.setOnClickListener(this);
        tv7.setOnClickListener(this);
        tv8.setOnClickListener(this);
        tv9.setOnClickListener(this);
        dot.setOnClickListener(this);
        delete.setOnClickListener(this);
    }
}

/*
 * Builds an AlertDialog for one menu product: its name and description rendered from HTML, with a
 * placeholder when the description is null, and its large image fetched asynchronously by the
 * shared Universal Image Loader. The product comes from a constructor or, after the fragment is
 * recreated, from the "waiterMenuProduct" entry that onSaveInstanceState writes and onCreateDialog
 * reads back first. The order, price, edit-mode and listener values are stored and exposed through
 * getters, but onCreateDialog reads none of them.
 */
package kg.yaros.eda.waiter.view.waiter.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

import java.math.BigDecimal;

import kg.yaros.eda.common.model.WaiterMenuProduct;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.util.KaraokeCartHolder;
import kg.yaros.eda.waiter.view.general.custom.AnimateFirstDisplayListener;
import kg.yaros.eda.waiter.view.waiter.custom.WaiterSelectQuantityHelper;

/**
 * Shows a menu product's name, description and large photo with a single OK button. onCreateDialog
 * reads only waiterMenuProduct, which both constructors set and the saved state keeps.
 */
public class WaiterProductDetailsDialog extends DialogFragment implements DialogInterface.OnClickListener, View.OnClickListener {

    /**
     * Edit permission handed to the seven-argument constructor and kept in editMode.
     */
    public enum EditMode {
        EDIT,
        EDIT_DELETE,
        READONLY
    }

    /**
     * Callback for the quantity result: onClick passes the order and the helper's total count to
     * onSet on BUTTON_POSITIVE, and the order alone to onDelete on BUTTON_NEUTRAL.
     */
    public interface OnQuantitySetListener {
        void onSet(KaraokeCartHolder.ProductOrder productOrder, BigDecimal quantity);
        void onDelete(KaraokeCartHolder.ProductOrder productOrder);
    }

    private ImageView ivProductPhoto;
    private TextView tvProductDesctiption;
    /**
     * Must be non-null when onCreateDialog runs, since its name, description and image object are
     * read without a check.
     */
    private WaiterMenuProduct waiterMenuProduct;

    /**
     * Read by setCalculatorViewListener to decide whether the minus key is visible; it is unboxed
     * there, so a null passed to the constructor would throw.
     */
    private Boolean reverse = false;
    private Boolean minusPressed = false;
    private WaiterProductDetailsDialog calculatorViewListener;
    private Boolean isFirstEdit = true;

    private WaiterSelectQuantityHelper selectQuantityHelper;
    private TextView tvQuantity;
    private KaraokeCartHolder.ProductOrder order;
    private String title;
    private BigDecimal price;
    private EditMode editMode;
    private OnQuantitySetListener onQuantitySetListener;
    private BigDecimal maxQuantity;

    private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Shows the loading drawable while fetching and the noimage drawable for an empty URI or a
     * failed load; results are cached in memory and on disk, and EXIF orientation is applied.
     */
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.loading)
            .showImageForEmptyUri(R.drawable.noimage)
            .showImageOnFail(R.drawable.noimage)
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .considerExifParams(true)
            .build();

    public WaiterProductDetailsDialog() {
    }

    /**
     * Used when only the product's details are shown; reverse stays false and the other
     * order-related fields stay null.
     */
    public WaiterProductDetailsDialog(WaiterMenuProduct waiterMenuProduct)
    {
        this.waiterMenuProduct = waiterMenuProduct;
    }

    /**
     * productOrder must be non-null, because the product shown is taken from it with getProduct().
     */
    public WaiterProductDetailsDialog(KaraokeCartHolder.ProductOrder productOrder,
                                      String title,
                                      BigDecimal price,
                                      EditMode editMode,
                                      OnQuantitySetListener onQuantitySetListener,
                                      Boolean reverse,
                                      BigDecimal maxQuantity
    )
    {
        this.order = productOrder;
        this.waiterMenuProduct = productOrder.getProduct();
        this.title = title;
        this.price = price;
        this.editMode = editMode;
        this.onQuantitySetListener = onQuantitySetListener;
        this.reverse = reverse;
        this.maxQuantity = maxQuantity;
    }


    /**
     * Restores the product before any view is built, so a fragment recreated through the
     * no-argument constructor still has data, then inflates the layout, fills the text and starts
     * the image load.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Only a recreated fragment gets a bundle; the saved product then replaces whatever a
            // constructor stored.
            waiterMenuProduct = (WaiterMenuProduct) savedInstanceState.getSerializable("waiterMenuProduct");
        }

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        builder.setTitle(Html.fromHtml(waiterMenuProduct.getName()));

        // The root is null because AlertDialog attaches the view itself through setView.
        View contentView = inflater.inflate(R.layout.dialog_waiter_product_details, null);

        ivProductPhoto = (ImageView) contentView.findViewById(R.id.ivdwpd_product_image);
        tvProductDesctiption = (TextView) contentView.findViewById(R.id.tvdwpd_product_description);
        // A null description becomes a fixed placeholder before it reaches Html.fromHtml.
        tvProductDesctiption.setText(Html.fromHtml(waiterMenuProduct.getDescription()==null ? "Описание отсутствует" : waiterMenuProduct.getDescription()));

        // getImageObj() must be non-null; displayImage returns at once and sets the bitmap, or one
        // of the fallback drawables, when loading ends.
        imageLoader.displayImage(waiterMenuProduct.getImageObj().getBigImg(), ivProductPhoto, displayOptions, animateFirstListener);


        // Set others fields
        builder.setView(contentView);
        // With no positive or neutral button added, this is the only button of this dialog that
        // calls onClick.
        builder.setNegativeButton("OK", this);

        return builder.create();
    }

    /**
     * Only the product is saved, under the key onCreateDialog reads; the order, title, price, mode
     * and listener are not, so they are null after recreation while reverse is back to false.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("waiterMenuProduct", waiterMenuProduct);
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
     * Each branch calls the listener, when one is set, before dismissing; any other button code
     * falls through without action.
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
     * Keys registered by setCalculatorViewListener deliver their presses here, where nothing
     * happens.
     */
    @Override
    public void onClick(View v) {

    }



    /**
     * Looks up the thirteen keypad keys by id in view and makes this fragment their click
     * listener; view must contain every id, since each key is used without a null check.
     */
    public void setCalculatorViewListener(View view, WaiterProductDetailsDialog calculatorViewListener) {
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

        // In reverse mode the minus key appears and gets the listener; otherwise GONE removes it
        // from the layout and it receives no clicks.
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

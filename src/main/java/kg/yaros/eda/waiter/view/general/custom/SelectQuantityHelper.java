/*
 * Binds an amount field, plus and minus buttons and a total-price label for one product. The
 * buttons step the count by one and rewrite the field; typing in the field updates the count and
 * the total. Counts are kept within 0 to 10000. Writing the field from updateOrderView re-enters
 * afterTextChanged, which parses the new text back into the count.
 */
package kg.yaros.eda.waiter.view.general.custom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;

import kg.yaros.common.utils.TextUtils;

public class SelectQuantityHelper implements View.OnClickListener, TextWatcher {
    private static final int SCALE = 0;

    private EditText etValue;
    private TextView tvTotalPrice;
    private View bAdd, bSub;

    private BigDecimal totalCount;
    private BigDecimal productPrice;

    private BigDecimal MAX_VALUE = new BigDecimal("10000");

    private boolean UNSIGNED_VALUE = true;

    public SelectQuantityHelper(EditText etValue, TextView tvTotalPrice, View bAdd, View bSub, BigDecimal productPrice) {
        this.etValue = etValue;
        this.tvTotalPrice = tvTotalPrice;
        this.bAdd = bAdd;
        this.bSub = bSub;
        this.productPrice = productPrice;

        bAdd.setOnClickListener(this);
        bSub.setOnClickListener(this);

        totalCount = BigDecimal.ZERO;
        etValue.addTextChangedListener(this);
    }

    private void updateOrderView() {
        // setScale(0) with no rounding mode throws ArithmeticException unless the product has no
        // nonzero fraction digits.
        tvTotalPrice.setText(TextUtils.formatPrice(productPrice.multiply(totalCount).setScale(SCALE)));

        etValue.setText(totalCount.setScale(SCALE).toString());
        etValue.selectAll();
    }

    private void updateOrderPriceView() {
        tvTotalPrice.setText(TextUtils.formatPrice(productPrice.multiply(totalCount).setScale(SCALE)));
    }

    public BigDecimal getPrice() {
        return productPrice;
    }

    public void setPrice(BigDecimal price) {
        this.productPrice = price;

        updateOrderView();
    }

    public BigDecimal getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(BigDecimal totalCount) {
        this.totalCount = totalCount;

        updateOrderView();
    }

    // ON CLICK
    @Override public void onClick(View view) {
        if (view == bAdd) {
            totalCount = totalCount.add(BigDecimal.ONE);

            if (totalCount.compareTo(MAX_VALUE) > 0) {
                totalCount = MAX_VALUE;
            }
            updateOrderView();
        } else if (view == bSub) {
            totalCount = totalCount.subtract(BigDecimal.ONE);

            // UNSIGNED_VALUE is true and never reassigned, so the count stops at zero.
            if (UNSIGNED_VALUE && totalCount.compareTo(BigDecimal.ZERO) <= 0) {
                totalCount = BigDecimal.ZERO;
            }

            updateOrderView();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The count is reset before parsing, so text that is not a number, such as an empty field,
        // leaves a count of zero. The exception is swallowed and the price label keeps its last
        // value.
        totalCount = BigDecimal.ZERO;
        try {
            totalCount = new BigDecimal(editable.toString());

            // Clamping rewrites the field to 10000 through updateOrderView. The resulting second
            // call parses 10000, takes the else branch and stops, so the re-entry goes only one
            // level deep.
            if (totalCount.compareTo(MAX_VALUE) > 0) {
                totalCount = MAX_VALUE;
                updateOrderView();
            } else {
                updateOrderPriceView();
            }
        } catch (Exception ex) {

        }
    }
}

/*
 * Keeps a quantity and a unit price in step with a quantity text view and a total-price text view.
 * One constructor binds an editable field plus add and subtract buttons. The other binds only a
 * text view with no buttons, treats a null price as zero and stores a reverse flag. Button clicks
 * and the setters change the count and rewrite both views. Because the helper watches the quantity
 * view's text, rewriting it calls afterTextChanged, which parses the text back into the count and
 * refreshes the total.
 */
package kg.yaros.eda.waiter.view.waiter.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;

import kg.yaros.common.utils.TextUtils;

public class WaiterSelectQuantityHelper implements View.OnClickListener, TextWatcher {

  private static final int        SCALE = 0;
  private              EditText   etValue;
  private BigDecimal productPrice;
  private TextView   tvTotalPrice;
  private TextView   tvValue;
  private BigDecimal totalCount;
  private View       bAdd;
  private View       bSub;
  private Boolean    reverse      = false;
  /**
   * Upper limit applied by the add button and by typed text; e.g. typing 12000 sets the count to
   * 10000.
   */
  private BigDecimal MAX_VALUE    = new BigDecimal("10000");
  /**
   * When true, subtracting never takes the count below zero: 0 minus 1 is reset to 0.
   */
  private boolean    UNSIGNED_VALUE = true;
  private Context    context;

  public WaiterSelectQuantityHelper(EditText etValue, TextView tvTotalPrice, View bAdd, View bSub, BigDecimal productPrice) {
    this.etValue = etValue;
    this.tvValue = etValue;
    this.tvTotalPrice = tvTotalPrice;
    this.bAdd = bAdd;
    this.bSub = bSub;
    this.productPrice = productPrice;
    bAdd.setOnClickListener(this);
    bSub.setOnClickListener(this);
    totalCount = BigDecimal.ZERO;
    etValue.addTextChangedListener(this);
  }

  public WaiterSelectQuantityHelper(TextView tvQuantity, TextView tvTotalPrice, BigDecimal productPrice, Boolean reverse, Context context) {
    this.tvValue = tvQuantity;
    this.tvTotalPrice = tvTotalPrice;
    this.productPrice = productPrice == null ? BigDecimal.ZERO : productPrice;
    this.reverse = reverse;
    this.context = context;
    totalCount = BigDecimal.ZERO;
    tvValue.addTextChangedListener(this);

  }

  private void updateOrderView() {
    if (reverse) {
      tvTotalPrice.setText("0");
      tvValue.setText("0");
    }
    // Total is price times count; e.g. 45.50 × 3 shows 136.50.
    tvTotalPrice.setText(TextUtils.formatPrice(productPrice.multiply(totalCount).setScale(productPrice.multiply(totalCount).scale())));
    // Setting this text fires afterTextChanged, which parses the same value back and only
    // refreshes the total.
    tvValue.setText(totalCount.setScale(totalCount.scale()).toString());
  }

  private void updateOrderPriceView() {
    tvTotalPrice.setText(TextUtils.formatPrice(productPrice.multiply(totalCount).setScale(productPrice.multiply(totalCount).scale())));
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

  @Override
  public void onClick(View v) {
    if (v == bAdd) {
      totalCount = totalCount.add(BigDecimal.ONE);
      if (totalCount.compareTo(MAX_VALUE) > 0) {
        totalCount = MAX_VALUE;
      }
      updateOrderView();
    } else if (v == bSub) {
      totalCount = totalCount.subtract(BigDecimal.ONE);
      if (UNSIGNED_VALUE && totalCount.compareTo(BigDecimal.ZERO) <= 0) {
        totalCount = BigDecimal.ZERO;
      }
      updateOrderView();
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Reset first, so empty or unparsable text leaves the count at 0, and the total shows it.
    totalCount = BigDecimal.ZERO;
    try {
      totalCount = new BigDecimal(s.toString());
      // Capping rewrites the text to 10000, which fires this method again; that pass parses 10000,
      // is not above the limit and ends in updateOrderPriceView, so the repeat stops there.
      if (totalCount.compareTo(MAX_VALUE) > 0) {
        totalCount = MAX_VALUE;
        updateOrderView();
      } else {
        // In range, only the total is redrawn, so the text stays exactly as typed.
        updateOrderPriceView();
      }
    } catch (Exception e) {
      updateOrderPriceView();
    }
  }
}

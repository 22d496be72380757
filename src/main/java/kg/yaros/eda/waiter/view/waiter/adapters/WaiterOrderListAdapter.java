/*
 * Builds the rows of a waiter's order list from a list of ProductOrder entries and turns taps on a
 * row's plus, minus and delete controls into calls on an OnItemChangingListener. getView inflates
 * a new row for each ordinary item and fills it from the product and order row. It stores a
 * ViewHolder in the tags of the clickable views. onClick reads that holder back, asks the listener
 * for the new quantity and redraws quantity and total in place. Two shared marker items stand for
 * a progress row and an accept button, and setAcceptButtonView must be called before the accept
 * marker is shown.
 */
package kg.yaros.eda.waiter.view.waiter.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.math.BigDecimal;
import java.util.List;

import kg.yaros.common.utils.GeneralUtils;
import kg.yaros.common.utils.MessageDialog;
import kg.yaros.common.utils.TextUtils;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.util.KaraokeCartHolder;
import kg.yaros.eda.waiter.util.KaraokeCartHolder.ProductOrder;
import kg.yaros.eda.waiter.view.waiter.dialogs.TooltipWindow;

public class WaiterOrderListAdapter extends BaseAdapter implements View.OnClickListener,
    View.OnLongClickListener {

  /**
   * Decimal places used when onClick recomputes a row total, rounding half up; e.g. quantity 3 at
   * price 12.345 gives 37.035, shown as 37.04.
   */
  private static final int                       SCALE        = 2;
  /**
   * When true the title is set as HTML-bold spannable text with the regular typeface; when false
   * the plain name is drawn with the bold typeface.
   */
  private              boolean                   displayIds   = false;
  /**
   * Read in getView at build time: when true a controls view with a delete button is added to each
   * row, and the plus, minus and delete views get this adapter as their listener.
   */
  private              boolean                   enableControls;
  private              OnItemChangingListener    onItemChangingListener;
  private              List<ProductOrder>        data;
  private              LayoutInflater            inflater;
  private              Context                   context;
  private              TextView                  emptyListTextView;
  // Marker items: compared by identity in getView to show a progress row or the accept button
  public static final  ProductOrder              ITEM_PROGRESS = new ProductOrder((KaraokeCartHolder.OrderRow) null, null);
  public static final  ProductOrder              ITEM_ACCEPT   = new ProductOrder((KaraokeCartHolder.OrderRow) null, null);
  private              View                      acceptButtonView;
  /**
   * Shows or hides the delete button, but only when enableControls is also true, since the button
   * exists only then.
   */
  private              boolean                   enableDeleteControl;

  public interface OnItemChangingListener {
    /**
     * Returns the row's new quantity, which the adapter writes into the row and multiplies by the
     * unit price for the total; this adapter always passes false for animateTooltip.
     */
    BigDecimal onAddClick(View v, View priceTotal, int position, boolean animateTooltip);

    /**
     * Returns the new quantity; a value of zero or less blanks the quantity text in the row.
     */
    BigDecimal onSubtractClick(View v, View priceTotal, int position);

    /**
     * Receives the position stored in the delete button's plain tag when the row was built.
     */
    void onDelete(int position);
  }

  public WaiterOrderListAdapter(Context context, List<ProductOrder> data) {
    super();
    this.data = data;
    this.context = context;
    this.inflater = LayoutInflater.from(context);

    // Prebuilt centered placeholder that getView returns when data is empty, reused on every such
    // call.
    emptyListTextView = new TextView(context);
    emptyListTextView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
    int pad = GeneralUtils.dpToPx(10);
    emptyListTextView.setPadding(pad, pad, pad, pad);
    emptyListTextView.setTextColor(context.getResources().getColor(R.color.black_opacity));
    emptyListTextView.setText("Список пуст");
    emptyListTextView.setGravity(Gravity.CENTER);
  }

  @Override
  public int getCount() {
    return data.size();
  }

  @Override
  public ProductOrder getItem(int position) {
    return data.get(position);
  }

  /**
   * Replaces the entry in the backing list and returns the one it held; the list view is not
   * redrawn here.
   */
  public ProductOrder setItem(int position, ProductOrder product) {
    return data.set(position, product);
  }

  @Override
  public long getItemId(int position) {
    // Every row reports id 0, so rows cannot be told apart by id.
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View rowView;
    if (data.isEmpty()) {
      rowView = emptyListTextView;
    } else {
      final ProductOrder item = getItem(position);

      if (item == ITEM_PROGRESS) {
        rowView = new ProgressBar(context);
      } else if (item == ITEM_ACCEPT) {
        // The accept marker needs a view supplied through setAcceptButtonView; without one getView
        // throws here instead of returning null.
        if (acceptButtonView == null) {
          throw new IllegalStateException("acceptButtonView must be set");
        }
        rowView = acceptButtonView;
      } else {
        // convertView is not reused: each call inflates a new row and a new holder, so a holder
        // belongs to exactly one row view.
        rowView = inflater.inflate(R.layout.item_cart_dish_waiter, null);
        View controlsView = inflater.inflate(R.layout.view_order_item_controls, null, false);

        final ViewHolder holder = new ViewHolder();
        holder.front = (LinearLayout) rowView.findViewById(R.id.fl_product);
        holder.title = (TextView) rowView.findViewById(R.id.icdw_tvDishName);
        holder.price = (TextView) rowView.findViewById(R.id.icdw_tvDishPrice);
        holder.totalPrice = (TextView) rowView.findViewById(R.id.icdw_tvTotalPrice);
        holder.count = (TextView) rowView.findViewById(R.id.id_tvProductQuantity);
        holder.ibMinus = (LinearLayout) rowView.findViewById(R.id.vpm_ibMinus);
        holder.ibPlus = (LinearLayout) rowView.findViewById(R.id.rl_Quantity);
        // count and quantity refer to the same TextView, so the value written here at build time
        // and the one rewritten in onClick land in one place.
        holder.quantity = (TextView) rowView.findViewById(R.id.id_tvProductQuantity);
        // stop is copied once at build time; 1 makes onClick show an error dialog instead of
        // acting, and 0 or 1 also picks the row background below.
        holder.stop = item.getProduct().getStop();

        if (enableControls) {
          LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          lp.gravity = Gravity.CENTER_VERTICAL;
          ((LinearLayout) rowView.findViewById(R.id.fl_product)).addView(controlsView, lp);
          holder.ibDelete = (ImageButton) controlsView.findViewById(R.id.voic_ibDelete);
          holder.ibDelete.setOnClickListener(this);
          holder.ibMinus.setOnClickListener(this);
          holder.ibPlus.setOnClickListener(this);

          // Only products with stop 0 get a long-press listener; onLongClick returns false, so the
          // press is not consumed.
          if (holder.stop == 0) {
            holder.ibPlus.setOnLongClickListener(this);
          }
        }
        rowView.setTag(holder);
        // The position is fixed at build time and is what onClick passes to the listener for add
        // and subtract.
        holder.position = position;

        if (displayIds) {
          holder.title.setTypeface(Typeface.DEFAULT);
          holder.title.setText(Html.fromHtml(String.format("<b>%s</b>", item.getProduct().getName())), TextView.BufferType.SPANNABLE);
        } else {
          holder.title.setTypeface(Typeface.DEFAULT_BOLD);
          holder.title.setText(item.getProduct().getName());
        }
        holder.count.setText(item.getOrderRow().getCount().setScale(item.getOrderRow().getCount().scale()).toString());

        if (item.getProduct().getPrice() != null) {
          holder.price.setText(TextUtils.formatPrice(item.getProduct().getPrice().setScale(item.getProduct().getPrice().scale())));
        } else {
          holder.price.setText("0");
        }
        if (item.getProduct().getPrice() != null) {
          // Total is price times count; e.g. 150.00 × 2 keeps scale 2 and shows 300.00.
          holder.totalPrice.setText(TextUtils.formatPrice(item.getProduct().getPrice().multiply(item.getOrderRow().getCount()).setScale(item.getProduct().getPrice().multiply(item.getOrderRow().getCount()).scale())));
        } else {
          holder.totalPrice.setText("0");
        }
        // A null price is stored as zero so the multiply in onClick never gets null, matching the
        // "0" shown above.
        holder.priceBigDecimal = item.getProduct().getPrice() == null ? BigDecimal.ZERO : item.getProduct().getPrice();

        if (enableControls) {
          // Delete reads the plain position tag set here, while every control reads the holder
          // from the productHolder key below.
          holder.ibDelete.setVisibility(enableDeleteControl ? View.VISIBLE : View.GONE);
          holder.ibDelete.setTag(position);
          holder.ibMinus.setVisibility(View.VISIBLE);
          holder.ibMinus.setTag(position);
        }

        // Any stop value other than 0 or 1 keeps the layout's own background.
        if (holder.stop == 0) {
          holder.front.setBackgroundResource(R.color.white);
        } else if (holder.stop == 1) {
          holder.front.setBackgroundResource(R.color.md_red_300);
        }
        // The holder goes under the productHolder key on each clickable view because onClick finds
        // it only through that key; ibDelete exists only when controls are enabled.
        holder.front.setTag(R.id.productHolder, holder);
        if (holder.ibDelete != null) {
          holder.ibDelete.setTag(R.id.productHolder, holder);
        }
        holder.ibMinus.setTag(R.id.productHolder, holder);
        holder.ibPlus.setTag(R.id.productHolder, holder);
      }
    }
    return rowView;
  }

  public View getAcceptButtonView() {
    return acceptButtonView;
  }

  public void setAcceptButtonView(View acceptButtonView) {
    this.acceptButtonView = acceptButtonView;
  }

  @Override
  public void onClick(View v) {
    ViewHolder holder = (ViewHolder) v.getTag(R.id.productHolder);
    // A row with stop 1 shows an error dialog for any of its controls, minus and delete included,
    // and the listener is not called.
    if (holder.stop == 1) {
      MessageDialog.makeDialog(context, "Ошибка", "Блюдо " + holder.title.getText().toString() + " находится в стоп листе! Добавление невозможно!").show();
    } else {
      switch (v.getId()) {
        case R.id.rl_Quantity: {
          if (onItemChangingListener != null) {
            // Nothing changes when no listener is set; the returned quantity drives the quantity
            // text, the total, a highlight on the front layout and a tooltip with the raw value.
            BigDecimal value = onItemChangingListener.onAddClick(v, holder.front, holder.position, false);
            holder.quantity.setText(TextUtils.formatValue(value));
            // e.g. value 2 and price 99.5 give 199.0, set to scale 2 as 199.00.
            holder.totalPrice.setText(TextUtils.formatPrice(value.multiply(holder.priceBigDecimal).setScale(SCALE, BigDecimal.ROUND_HALF_UP)));
            highlightRow(holder.front);
            TooltipWindow tipWindow = new TooltipWindow(context);
            tipWindow.showToolTip(holder.quantity, value.toString());
          }
        }
        break;
        case R.id.vpm_ibMinus:
          if (onItemChangingListener != null) {
            BigDecimal value = onItemChangingListener.onSubtractClick(v, holder.front, holder.position);
            // Zero or less clears the quantity text, but the total is still recomputed and shows
            // the zero amount.
            holder.quantity.setText((value.compareTo(BigDecimal.ZERO) > 0) ? TextUtils.formatValue(value) : "");
            holder.totalPrice.setText(TextUtils.formatPrice(value.multiply(holder.priceBigDecimal).setScale(SCALE, BigDecimal.ROUND_HALF_UP)));
            highlightRow(holder.front);
            TooltipWindow tipWindow = new TooltipWindow(context);
            tipWindow.showToolTip(holder.quantity, value.toString());
          }
          break;
        case R.id.voic_ibDelete:
          if (onItemChangingListener != null) {
            // Uses the plain tag holding the position, not the holder's position field.
            int pos = (Integer) v.getTag();
            onItemChangingListener.onDelete(pos);
          }
          break;
      }
    }
  }

  /**
   * Runs two animations at once on v: its background color fades from the highlight color to white
   * over 600 ms, interpolated per ARGB channel, alongside the bounce view animation from
   * resources.
   */
  public void highlightRow(View v) {
    ObjectAnimator objectAnimator = ObjectAnimator.ofObject(v, "backgroundColor",
        new ArgbEvaluator(),
        context.getResources().getColor(R.color.jorange2_lighted),
        context.getResources().getColor(R.color.white));
    objectAnimator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {

      }

      @Override
      public void onAnimationEnd(Animator animation) {

      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
    objectAnimator.setDuration(600);
    objectAnimator.start();
    v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bounce));
  }

  @Override
  public boolean onLongClick(View v) {
    // Returning false leaves the long press unconsumed, so the framework can still deliver the
    // click on release.
    return false;
  }

  /**
   * Per-row references filled once in getView and read back in onClick through view tags; the
   * price is kept as a BigDecimal so totals are recomputed without reparsing text.
   */
  private class ViewHolder {
    public int        position;
    public TextView   title;
    public TextView   price;
    public TextView   totalPrice;
    public TextView   count;
    public TextView   quantity;
    public LinearLayout ibMinus;
    public LinearLayout ibPlus;
    public LinearLayout front;
    public BigDecimal priceBigDecimal;
    public int        stop;
    public ImageButton ibDelete;
  }

  /**
   * Returns the backing list itself, so changes made through it affect the adapter directly.
   */
  public List<ProductOrder> getData() {
    return data;
  }

  public boolean isDisplayIds() {
    return displayIds;
  }

  public void setDisplayIds(boolean displayIds) {
    this.displayIds = displayIds;
  }

  public boolean isEnableControls() {
    return enableControls;
  }

  public void setEnableControls(boolean enableControls) {
    this.enableControls = enableControls;
  }

  public OnItemChangingListener getOnItemChangingListener() {
    return onItemChangingListener;
  }

  public void setOnItemChangingListener(OnItemChangingListener onItemChangingListener) {
    this.onItemChangingListener = onItemChangingListener;
  }

  public void setEnableDeleteControl(boolean enableDeleteControl) {
    this.enableDeleteControl = enableDeleteControl;
  }
}

/*
 * Compound view showing a caption, a value text with hint and an image button, inflated from
 * item_selector and filled from ItemSelector attributes. A click listener given through
 * setOnClickListener is registered on the whole view and also kept for the inner button. The
 * button's clicks are passed on with this ItemSelector as the source view. setBackgroundColor
 * tints the item layout's drawable, and setCaption sizes the caption from a resource.
 */
package kg.yaros.eda.waiter.view.waiter.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import kg.yaros.common.utils.GeneralUtils;
import kg.yaros.eda.waiter.R;

public class ItemSelector extends LinearLayout {

  /**
   * A string resource id whose text setCaption parses as a width in dp.
   */
  private static            int      CAPTION_WIDTH = R.string.item_selector_width;
  private TextView tvCaption;
  private TextView tvValue;
  private ImageButton ibButton;
  private ViewGroup          llItemLayout;
  private View.OnClickListener onClickListener;
  final float scale = getResources().getDisplayMetrics().density;

  public ItemSelector(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs);
    ViewGroup view = (ViewGroup) inflate(context, R.layout.item_selector, null);
    addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    ibButton = ((ImageButton) view.findViewById(R.id.is_ibButton));
    tvCaption = (TextView) view.findViewById(R.id.is_tvCaption);
    tvValue = (TextView) view.findViewById(R.id.is_tvValue);
    llItemLayout = (ViewGroup) view.findViewById(R.id.is_llItem);
    TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ItemSelector);
    String caption = arr.getString(R.styleable.ItemSelector_is_caption);
    String text = arr.getString(R.styleable.ItemSelector_is_text);
    String hint = arr.getString(R.styleable.ItemSelector_is_hint);
    arr.recycle();
    tvCaption.setText(caption);
    tvValue.setText(text);
    tvValue.setHint(hint);
    // Reports the ItemSelector, not the button, as the clicked view, so one listener handles taps
    // on the view and on its button alike.
    ibButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (onClickListener != null) {
          onClickListener.onClick(ItemSelector.this);
        }
      }
    });
  }

  public ItemSelector(Context context) {
    this(context, null);
  }

  public ItemSelector(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  public void setBackgroundColor(int color) {
    // Tints the item layout's background, which must be a GradientDrawable for the cast to
    // succeed.
    GradientDrawable drawable = (GradientDrawable) llItemLayout.getBackground();
    drawable.setColor(color);
  }

  public CharSequence getText() {
    return tvValue.getText();
  }

  public CharSequence getHint() {
    return tvValue.getHint();
  }

  public CharSequence getCaption() {
    return tvCaption.getText();
  }

  public void setText(String text) {
    tvValue.setText(text);
  }

  public void setHint(String text) {
    tvValue.setHint(text);
  }

  public void setCaption(String text) {
    tvCaption.setText(text);
    // A null or empty caption collapses to zero width; otherwise it takes the resource width
    // converted from dp to pixels.
    tvCaption.setLayoutParams(new LinearLayout.LayoutParams(text != null && !text.isEmpty()?GeneralUtils.dpToPx(Integer.valueOf(getResources().getString(CAPTION_WIDTH))):0, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  public TextView getTextView() {
    return tvValue;
  }

  public ViewGroup getItemView() {
    return llItemLayout;
  }

  @Override
  public void setOnClickListener(OnClickListener l) {
    super.setOnClickListener(l);
    this.onClickListener = l;
  }
}

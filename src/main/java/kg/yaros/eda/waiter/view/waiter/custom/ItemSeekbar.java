/*
 * Compound view pairing a caption with a SeekBar inside an item layout, inflated from
 * item_seekbar. The constructor reads the caption and maximum from ItemSeekbar attributes. It then
 * installs one forwarding listener on the SeekBar that passes each event to whatever listener
 * setOnSeekBarChangeListener last stored, or drops it when none is set. setValue and getValue
 * write and read the bar's progress directly.
 */
package kg.yaros.eda.waiter.view.waiter.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import kg.yaros.common.utils.GeneralUtils;
import kg.yaros.eda.waiter.R;

public class ItemSeekbar extends LinearLayout {

  /**
   * Holds a string resource id, not a width; setCaption reads that string and parses it as a whole
   * number of dp.
   */
  private static            int      CAPTION_WIDTH = R.string.item_selector_width;
  private TextView tvCaption;
  private SeekBar seekBar;
  private ViewGroup          llItemLayout;
  private SeekBar.OnSeekBarChangeListener onSeekBarChangeListener;
  private View.OnClickListener onClickListener;
  final float scale = getResources().getDisplayMetrics().density;

  /**
   * The shorter constructors chain here, the one-argument form with null attrs, which leaves the
   * caption unset and the maximum at its default of 100.
   */
  public ItemSeekbar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs);
    ViewGroup view = (ViewGroup) inflate(context, R.layout.item_seekbar, null);
    addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    tvCaption = (TextView) view.findViewById(R.id.is_tvCaption);
    llItemLayout = (ViewGroup) view.findViewById(R.id.is_llItem);
    seekBar = ((SeekBar) view.findViewById(R.id.is_seek_bar));
    // Installed once, so a listener set or replaced later still receives events without touching
    // the SeekBar again.
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (onSeekBarChangeListener != null) {
          onSeekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        if (onSeekBarChangeListener != null) {
          onSeekBarChangeListener.onStartTrackingTouch(seekBar);
        }
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        if (onSeekBarChangeListener != null) {
          onSeekBarChangeListener.onStopTrackingTouch(seekBar);
        }
      }
    });
    TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ItemSeekbar);
    String caption = arr.getString(R.styleable.ItemSeekbar_isk_caption);
    int max = arr.getInt(R.styleable.ItemSeekbar_isk_max_value, 100);
    arr.recycle();
    tvCaption.setText(caption);
    seekBar.setMax(max);
  }

  public ItemSeekbar(Context context) {
    this(context, null);
  }

  public ItemSeekbar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  public void setBackgroundColor(int color) {
    // Recolors the item layout's background drawable instead of this view's own background; that
    // drawable must be a GradientDrawable or the cast throws.
    GradientDrawable drawable = (GradientDrawable) llItemLayout.getBackground();
    drawable.setColor(color);
  }

  public CharSequence getCaption() {
    return tvCaption.getText();
  }

  public void setCaption(String text) {
    tvCaption.setText(text);
    // A null or empty caption gets zero width so it takes no space; otherwise a resource value of
    // 100 becomes dpToPx(100) pixels.
    tvCaption.setLayoutParams(new LinearLayout.LayoutParams(text != null && !text.isEmpty() ? GeneralUtils.dpToPx(Integer.valueOf(getResources().getString(CAPTION_WIDTH))) : 0, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  public ViewGroup getItemView() {
    return llItemLayout;
  }

  public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
    this.onSeekBarChangeListener = onSeekBarChangeListener;
  }

  public void setValue(int value) {
    seekBar.setProgress(value);
  }

  public int getValue(){
    return seekBar.getProgress();
  }
}

package kg.yaros.eda.waiter.view.waiter.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import kg.yaros.eda.waiter.R;

/**
 * A short-lived popup over an anchor view. It closes itself, so callers need not keep it.
 */
public class TooltipWindow {

    private static final long SHOW_DURATION = 1500;

    private PopupWindow tipWindow;
    private View contentView;
    private TextView tvText;
    private Handler handler = new Handler(Looper.getMainLooper());

    public TooltipWindow(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_quantity, null);
        tvText = (TextView) contentView.findViewById(R.id.pq_tvText);
        tipWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps go through to the row under the tooltip.
        tipWindow.setTouchable(false);
    }

    /**
     * Shows text centred just above the anchor, then dismisses after SHOW_DURATION ms.
     */
    public void showToolTip(View anchor, String text) {
        tvText.setText(text);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOffset = (anchor.getWidth() - contentView.getMeasuredWidth()) / 2;
        int yOffset = -(anchor.getHeight() + contentView.getMeasuredHeight());
        tipWindow.showAsDropDown(anchor, xOffset, yOffset);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tipWindow.dismiss();
            }
        }, SHOW_DURATION);
    }
}

/*
 * A RadioButton that keeps its checking behavior but paints an inflated image_radio_button layout,
 * with an icon, text and an inner radio, in place of its own look. Styled attributes give the
 * text, a checked icon, an optional unchecked icon and the starting state. A checked-change
 * listener copies each change into the inner radio and swaps the icon.
 */
package kg.yaros.eda.waiter.view.general.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import kg.yaros.eda.waiter.R;

public class ImageRadioButton extends RadioButton {
    private TextView tvText;
    private ImageView ivIcon;
    private RadioButton rbCheck;

    private View radioButtonView;

    private Drawable checkedIcon;
    private Drawable uncheckedIcon;

    public ImageRadioButton(Context context) {
        this(context, null);
    }

    public ImageRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);

        // The listener is set before the inner views exist, but it runs only on a state change,
        // and the first change here comes from setChecked at the end of this constructor, after
        // inflation.
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                rbCheck.setChecked(isChecked());
                ivIcon.setImageDrawable(isChecked() ? checkedIcon : uncheckedIcon);
            }
        });

        radioButtonView = inflate(context, R.layout.image_radio_button, null);
        radioButtonView.setVisibility(View.VISIBLE);

        ivIcon = (ImageView) radioButtonView.findViewById(R.id.icon);
        tvText = (TextView) radioButtonView.findViewById(R.id.text);
        rbCheck = (RadioButton) radioButtonView.findViewById(R.id.check);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ImageRadioButton);
        String text = arr.getString(R.styleable.ImageRadioButton_text);
        checkedIcon = arr.getDrawable(R.styleable.ImageRadioButton_src);

        uncheckedIcon = arr.getDrawable(R.styleable.ImageRadioButton_src_unchecked);

        // Without a separate unchecked icon, both states show the same image.
        if (uncheckedIcon == null) {
            uncheckedIcon = checkedIcon;
        }

        boolean checked = arr.getBoolean(R.styleable.ImageRadioButton_checked, false);
        arr.recycle();

        tvText.setText(text);
        // Needed because setChecked(false) on an unchecked button fires no listener, so the icon
        // would otherwise stay empty.
        ivIcon.setImageDrawable(isChecked() ? checkedIcon : uncheckedIcon);
        setChecked(checked);
    }

    @Override protected void onDraw(Canvas canvas) {
        Rect rect = new Rect();
        getDrawingRect(rect);

        drawFromViewToCanvas(radioButtonView, rect, canvas);
    }

    public void drawFromViewToCanvas(View view, Rect rect, Canvas canvas) {
        int viewWidth = rect.width();
        int viewHeight = rect.height();
        // EXACTLY specs force the inflated layout to the button's drawing size. It has no parent,
        // so measure and layout are run here on every draw.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY);

        view.measure(widthMeasureSpec, heightMeasureSpec);
        view.layout(0, 0, rect.width(), rect.height());
        canvas.save();
        // The drawing rect includes the scroll offset, so translating by its left and top draws
        // the layout where the visible area starts.
        canvas.translate(rect.left, rect.top);
        view.invalidate();
        view.draw(canvas);
        canvas.restore();
    }
}

/*
 * Draws a black bar of fixed height that the user drags up and down; the bar's position maps to a
 * time between startDate and endDate in 15-minute steps. Layout values are computed on the first
 * draw, once the view has a size, and the setters clear the init flag so the next draw recomputes
 * them. The bar shows the selected time and, in the right third, the offset as "+HH:mm". Touches
 * are ignored until the first draw has run.
 */
package kg.yaros.eda.waiter.view.general.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kg.yaros.eda.waiter.R;

public class ClockView extends View implements View.OnTouchListener {
    private RectF rect;
    private float HEIGHT = 125f;

    private Paint pRect, pText;

    private int canvasWidth, canvasHeight;
    private float dateX, afterX, partX;

    private boolean init;

    private static final int PERIOD_CONST = 15;
    private float period;

    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    private Date startDate, endDate;

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ClockView);

        String startDateStr = arr.getString(R.styleable.ClockView_startDate);
        String endDateStr = arr.getString(R.styleable.ClockView_endDate);
        arr.recycle();

        boolean hasValue = false;

        if (startDateStr != null && endDateStr != null) {
            try {
                startDate = sdf.parse(startDateStr);
                endDate = sdf.parse(endDateStr);

                hasValue = true;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (!hasValue) {
            // The deprecated Date constructor counts years from 1900, so the default range is
            // 00:00 to 23:59 of one day in local time.
            startDate = new Date(70, 0, 1, 0, 0, 0);
            endDate = new Date(70, 0, 1, 23, 59, 0);
        }

        pRect = new Paint();
        pRect.setColor(Color.BLACK);

        pText = new Paint();
        pText.setTextAlign(Paint.Align.CENTER);
        pText.setTextSize(48);
        pText.setColor(Color.WHITE);

        setOnTouchListener(this);
    }

    protected void onDraw(Canvas canvas) {
        if (!init) {
            canvasWidth = getWidth();
            canvasHeight = getHeight();
            // Integer division happens before the float assignment: a width of 1000 gives partX
            // 333, and afterX 832.5, the middle of the right third.
            partX = canvasWidth / 3;
            afterX = partX * 2 + partX / 2;
            initPeriod();

            rect = new RectF(0, 0, canvasWidth, HEIGHT);
            dateX = rect.centerX();

            init = true;
        }

        canvas.drawRect(rect, pRect);

        canvas.drawText(getFormattedDate(), dateX, rect.centerY() + 20, pText);
        canvas.drawText(getFormattedAfter(), afterX, rect.centerY() + 20, pText);
    }

    @Override public boolean onTouch(View v, MotionEvent event) {
        if (!init) {
            return false;
        }

        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

        // A touch in the middle third moves the time text to the center of the left third; a touch
        // anywhere else puts it back in the center.
        if (x > partX && x < partX * 2) {
            dateX = partX / 2;
        } else {
            dateX = rect.centerX();
        }

        // Near either edge the bar is pinned flush to that edge instead of following the finger,
        // so it stays inside the view.
        if (y - HEIGHT / 2 <= 0) {
            rect.set(0, 0, canvasWidth, HEIGHT);
            invalidate();

            return true;
        } else if (y + HEIGHT / 2 >= canvasHeight) {
            rect.set(0, canvasHeight - HEIGHT, canvasWidth, canvasHeight);
            invalidate();

            return true;
        }

        switch (action) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                rect.set(0, y - HEIGHT / 2, canvasWidth, y - HEIGHT / 2 + HEIGHT);
                break;
        }

        invalidate();

        return true;
    }

    // STUFF FOR DATE

    private void initPeriod() {
        // Example with the defaults: 1439 minutes, and 1439 / 15 is 95 whole steps in integer
        // math; a height of 1075 gives a period of (1075 - 125) / 95 = 10 pixels per step.
        long dateDiffMinutes = ((endDate.getTime() - startDate.getTime()) / 1000 / 60);

        period = (canvasHeight - HEIGHT) / (dateDiffMinutes / PERIOD_CONST);
    }

    private String getFormattedDate() {
        return sdf.format(getDate());
    }

    private String getFormattedAfter() {
        // Counts whole steps from rect.top and adds them to midnight today, so the text is the
        // distance from the start, not a clock time: top 200 with period 10 gives 20 steps, shown
        // as +05:00.
        int count = Math.round(rect.top / period);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        for (int i = 0; i < count; i++) {
            calendar.add(Calendar.MINUTE, PERIOD_CONST);
        }

        return "+" + sdf.format(calendar.getTime());
    }

    public Date getDate() {
        // Uses the same step count as getFormattedAfter but adds it to startDate; with a start of
        // 08:00 and 20 steps the result is 13:00.
        int count = Math.round(rect.top / period);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);

        for (int i = 0; i < count; i++) {
            calendar.add(Calendar.MINUTE, PERIOD_CONST);
        }

        return calendar.getTime();
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;

        init = false;
        invalidate();
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;

        init = false;
        invalidate();
    }
}

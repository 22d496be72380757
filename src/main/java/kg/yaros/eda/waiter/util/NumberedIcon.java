/*
 * Draws a number inside a filled badge on a copy of a source bitmap and caches the result. The
 * bitmap, number and position setters mark the cache stale. buildIcon redraws only then, recycling
 * its previous output first. The badge is a circle that stretches into a pill when the text is too
 * wide for the radius.
 */
package kg.yaros.eda.waiter.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Класс для нанесения "серьги" с числом на иконку
 */
public class NumberedIcon {
	private Bitmap icon;
	private Bitmap iconBitmap;
	private int number;
	/**
	 * xPosition and yPosition are either pixel coordinates of the badge centre or one of the
	 * NUMBER_POSITION constants below.
	 */
	private int xPosition;
	private int yPosition;
	private int textSize = 14;
	private Paint paint = new Paint();
	private int circleRadius = 12;
	private int backgroundColor;
	private int textColor;
	private boolean needRedraw;
	
	/**
	 * Large negative sentinel values that buildIcon tells apart from plain coordinates.
	 */
	public static final int NUMBER_POSITION_LEFT = -99990;
	public static final int NUMBER_POSITION_CENTER = -99991;
	public static final int NUMBER_POSITION_RIGHT = -99992;
	public static final int NUMBER_POSITION_TOP = -99993;
	public static final int NUMBER_POSITION_BOTTOM = -99994;
	
	
	public NumberedIcon(Bitmap iconBitmap, int backgroundColor, int textColor) {
		this.iconBitmap = iconBitmap;
		this.backgroundColor = backgroundColor;
		this.textColor = textColor;
		this.needRedraw = true;
	}
	
	public Bitmap getIconBitmap() {
		return iconBitmap;
	}
	
	public void setIconBitmap(Bitmap iconBitmap) {
		this.iconBitmap = iconBitmap;
		needRedraw = true;
	}
	
	public int getNumber() {
		return number;
	}
	
	public void setNumber(int number) {
		this.number = number;
		needRedraw = true;
	}
	
	public int getXPosition() {
		return xPosition;
	}
	
	public void setXPosition(int xPosition) {
		this.xPosition = xPosition;
		needRedraw = true;
	}
	
	public int getYPosition() {
		return yPosition;
	}
	
	public void setYPosition(int yPosition) {
		this.yPosition = yPosition;
		needRedraw = true;
	}
	

	public int getTextSize() {
		return textSize;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	
	public int getCircleRadius() {
		return circleRadius;
	}

	public void setCircleRadius(int circleRadius) {
		this.circleRadius = circleRadius;
	}
	
	public Bitmap buildIcon() {
		if (iconBitmap == null)
			throw new RuntimeException("iconBitmap cannot be null");
		// A cached icon is returned as is, so every caller shares the same Bitmap object.
		if (!needRedraw)
			return icon;
		String num = number + "";
		try {
			// The previous output is recycled before a new one is made, so a Bitmap returned by an
			// earlier call becomes unusable once a redraw happens.
			if (icon != null)
				icon.recycle();
		} catch (Exception e) {}
		
		icon = Bitmap.createBitmap(iconBitmap.getWidth(), iconBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(icon);
		canvas.drawBitmap(iconBitmap, 0, 0, new Paint());
		
		paint.setAntiAlias(true);
		paint.setTextSize(this.textSize);
		paint.setTextAlign(Paint.Align.CENTER);
		
		// Half-width of the badge: 6 plus half the text width, but never below circleRadius. If
		// the text measures 16 px, this gives 6 + 8 = 14, which is above the default radius of 12,
		// so the pill branch is drawn.
		float xCircleSize = 6 + 0.5f*paint.measureText(num);
		if (xCircleSize < circleRadius)
			xCircleSize = circleRadius;
		
		float x, y;
		// LEFT and RIGHT inset the centre by the half-width, which keeps the badge inside the icon
		// horizontally.
		if (xPosition == NUMBER_POSITION_LEFT)
			x = xCircleSize;
		else if (xPosition == NUMBER_POSITION_CENTER)
			x = (int)(0.5f*iconBitmap.getWidth());
		else if (xPosition == NUMBER_POSITION_RIGHT)
			x = (int)(iconBitmap.getWidth() - xCircleSize);
		else 
			x = xPosition;
		
		// Vertical placement also accepts NUMBER_POSITION_CENTER, the same constant used for the
		// horizontal axis.
		if (yPosition == NUMBER_POSITION_TOP)
			y = circleRadius;
		else if (yPosition == NUMBER_POSITION_CENTER)
			y = iconBitmap.getHeight()/2;
		else if (yPosition == NUMBER_POSITION_BOTTOM)
			y = iconBitmap.getHeight() - circleRadius;
		else 
			y = yPosition;
		
		paint.setColor(this.backgroundColor);
		paint.setStyle(Paint.Style.FILL);
		
		// Pill shape: two circles whose centres are xDiff apart, joined by a rectangle of height
		// circleRadius. With a half-width of 14 and a radius of 12, xDiff is 2, so the centres sit
		// at x−1 and x+1.
		if (xCircleSize > circleRadius){
			float xDiff = (xCircleSize-circleRadius);
			canvas.drawCircle(x-0.5f*xDiff, y, circleRadius, paint);
			canvas.drawCircle(x+0.5f*xDiff, y, circleRadius, paint);
			canvas.drawRect(x - 0.5f*xDiff, y - 0.5f*circleRadius, x + 0.5f*xDiff, y + 0.5f*circleRadius, paint);
		} else {
			canvas.drawCircle(x, y, circleRadius, paint);
		}
		paint.setColor(this.textColor);
		paint.setStyle(Paint.Style.FILL);
		// Moves the baseline by minus half of (ascent + descent). Ascent is negative, so this
		// pushes the baseline down and centres the glyphs vertically on y.
		int textBaseline = (int)(y - (paint.descent() + paint.ascent()) / 2);
        canvas.drawText(num, x, textBaseline, paint);
        needRedraw = false;
		return icon;
	}
	
}

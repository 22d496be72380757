/*
 * Wraps one drawable in a single-layer LayerDrawable and tints it with SRC_ATOP according to view
 * state: blue for selected, focused or active, grey otherwise.
 */
package kg.yaros.eda.waiter.util;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class StateListDrawableColorFilter extends LayerDrawable {

	private Drawable sourceDrawable;

	public StateListDrawableColorFilter(Drawable layer) {
		super(new Drawable[] { layer });
	}

	@Override
	protected boolean onStateChange(int[] states) {
		// Blue when any entry is selected, focused or active; grey otherwise, an empty array too.
		int color = Color.GRAY;
		for (int i : states) {
			if (i == android.R.attr.state_selected || i == android.R.attr.state_focused || i == android.R.attr.state_active)
				color = Color.BLUE;
		}
		setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
		return super.onStateChange(states);
	}

	@Override
	public boolean isStateful() {
		return true;
	}
}

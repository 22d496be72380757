package kg.yaros.eda.waiter.util;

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
		// Each state overwrites the filter, so the last entry decides. An empty array leaves the
		// filter unchanged.
		for (int i : states) {
			if (i == android.R.attr.state_selected || i == android.R.attr.state_focused || i == android.R.attr.state_active)
				setColorFilter(0xff0000ff, PorterDuff.Mode.SRC_ATOP);
			else
				setColorFilter(0xff888888, PorterDuff.Mode.SRC_ATOP);
		}
		return super.onStateChange(states);
	}

	/**
	 * Reports stateful so that state changes reach onStateChange.
	 */
	@Override
	public boolean isStateful() {
		return true;
	}
}

package kg.yaros.eda.waiter;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets the real TabHost run (named in robolectric.properties): Robolectric's own TabHost shadow
 * keeps its tabs in a list of its own and gives the tab widget no tab views.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}

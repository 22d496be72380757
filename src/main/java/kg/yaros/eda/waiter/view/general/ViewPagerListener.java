/*
 * Lets fragments drive their host pager: push a new page, or look up the current fragment, a
 * fragment by tag, or the current position.
 */
package kg.yaros.eda.waiter.view.general;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public interface ViewPagerListener {
    void pushFragment(String tag, String title, Class<? extends Fragment> fragmentClass, Bundle args);
    Fragment getCurrentFragment();
    Fragment getFragmentByTag(String tag);
    int getCurrentPosition();
}

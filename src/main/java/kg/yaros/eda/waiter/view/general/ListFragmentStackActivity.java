/*
 * Keeps a stack of fragments shown one at a time in the afc_container view, for the activities
 * that subclass it. Pushing appends to the list and swaps the container to the new fragment with a
 * forward slide. Popping swaps back to the second-to-last entry with a reverse slide and then
 * drops the top. The back button pops while more than one fragment remains, and otherwise closes
 * the activity with the reverse slide.
 */
package kg.yaros.eda.waiter.view.general;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kg.yaros.eda.waiter.R;

public class ListFragmentStackActivity extends ActionBarActivity {
    private boolean isDown;
    private int downX;
    private long lastTouch;
    private List<Fragment> fragmentList;
    private Fragment currentFragment;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);

        fragmentList = new ArrayList<Fragment>();

        overridePendingTransition(R.anim.enter_from_right, R.anim.leave_to_left);
    }

    /**
     * A negative slideDirection animates forward (enter from right), a positive one animates
     * backward (enter from left), and zero commits with no custom animation. The fragment list is
     * not touched here, so callers keep it in step.
     */
    protected void replaceFragment(Fragment fragment, int slideDirection) {
        FragmentTransaction fTrans = getSupportFragmentManager().beginTransaction();

        if (slideDirection < 0) {
            fTrans.setCustomAnimations(R.anim.enter_from_right, R.anim.leave_to_left);
        } else if(slideDirection > 0) {
            fTrans.setCustomAnimations(R.anim.enter_from_left, R.anim.leave_to_right);
        }

        fTrans.replace(R.id.afc_container, fragment);
        fTrans.commit();

        currentFragment = fragment;
    }

    public void pushFragment(Fragment fragment, boolean animate) {
        fragmentList.add(fragment);
        replaceFragment(fragment, animate ? -1 : 0);
    }

    public void pushFragment(Fragment fragment) {
        pushFragment(fragment, true);
    }

    public void popFragment() {
        // Needs at least two entries, which onBackPressed checks through hasPrevFragment; with one
        // entry, size() - 2 is -1 and get throws.
        Fragment fragment = fragmentList.get(fragmentList.size() - 2);
        replaceFragment(fragment, 1);

        fragmentList.remove(fragmentList.size() - 1);
    }

    public int getFragmentStackCount() {
        return fragmentList.size();
    }

    public boolean hasPrevFragment() {
        return fragmentList.size() > 1;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public void onBackPressed() {
        if (hasPrevFragment()) {
            popFragment();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter_from_left, R.anim.leave_to_right);
        }
    }

    public <T extends Fragment> T findFragment(Class<T> clazz) {
        Fragment fragment = null;

        Iterator<Fragment> iterator = fragmentList.iterator();
        while (iterator.hasNext()) {
            fragment = iterator.next();

            // Only an exact class match counts, so a subclass of clazz is not returned. Without a
            // match the loop ends with fragment reset to null.
            if (fragment.getClass() == clazz) {
                break;
            }

            fragment = null;
        }

        return (T) fragment;
    }
}

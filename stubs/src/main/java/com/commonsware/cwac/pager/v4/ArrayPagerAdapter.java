// Small stand-in for ArrayPagerAdapter of the pager library com.commonsware.cwac.pager (no registry
// serves it), written from the app's callers: a PagerAdapter over a changeable list of page
// descriptors, one fragment per descriptor, added to the FragmentManager under the descriptor's tag.
package com.commonsware.cwac.pager.v4;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.commonsware.cwac.pager.PageDescriptor;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public abstract class ArrayPagerAdapter<T extends Fragment> extends PagerAdapter {

    private final FragmentManager fragmentManager;
    private final List<PageDescriptor> descriptors;
    // Fragments this adapter made, per descriptor; kept while the page is detached.
    private final Map<PageDescriptor, T> fragments = new IdentityHashMap<>();
    // Fragments remove() has sent away whose removal the FragmentManager may not have run yet.
    private final List<Fragment> removing = new ArrayList<>();
    private FragmentTransaction curTransaction = null;
    private T currentFragment = null;

    public ArrayPagerAdapter(FragmentManager fragmentManager, List<PageDescriptor> descriptors) {
        this.fragmentManager = fragmentManager;
        this.descriptors = new ArrayList<>(descriptors);
    }

    protected abstract T createFragment(PageDescriptor desc);

    public void add(PageDescriptor desc) {
        descriptors.add(desc);
    }

    public void remove(int position) {
        PageDescriptor desc = descriptors.remove(position);
        T fragment = fragments.remove(desc);
        if (fragment != null) {
            if (fragment == currentFragment) {
                currentFragment = null;
            }
            if (fragmentManager.findFragmentByTag(desc.getFragmentTag()) == fragment) {
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                removing.add(fragment);
            }
        }
    }

    @Override
    public int getCount() {
        return descriptors.size();
    }

    public T getExistingFragment(int position) {
        if (position < 0 || position >= descriptors.size()) {
            return null;
        }
        return fragments.get(descriptors.get(position));
    }

    public T getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        PageDescriptor desc = descriptors.get(position);
        String tag = desc.getFragmentTag();
        T fragment = fragments.get(desc);
        Fragment inManager = fragmentManager.findFragmentByTag(tag);

        if (fragment != null && inManager == fragment) {
            curTransaction.attach(fragment);
        } else {
            // A fragment left under this tag (another adapter's, or restored by the system) is
            // replaced, so every page this adapter shows comes from createFragment.
            if (inManager != null && !removing.contains(inManager)) {
                curTransaction.remove(inManager);
            }
            fragment = createFragment(desc);
            fragments.put(desc, fragment);
            curTransaction.add(container.getId(), fragment, tag);
        }

        if (fragment != currentFragment) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A page dropped with remove() is already on its way out of the FragmentManager.
        if (!fragments.containsValue(object)) {
            return;
        }
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        curTransaction.detach((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (curTransaction != null) {
            curTransaction.commitAllowingStateLoss();
            curTransaction = null;
            fragmentManager.executePendingTransactions();
            removing.clear();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        T fragment = (T) object;
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                currentFragment.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentFragment = fragment;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public int getItemPosition(Object object) {
        for (int i = 0; i < descriptors.size(); i++) {
            if (fragments.get(descriptors.get(i)) == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return descriptors.get(position).getTitle();
    }

    /**
     * In this stub the adapter keeps no state across a save and restore: saveState gives null and
     * restoreState ignores its argument. The library's ArrayPagerAdapter instead saves its page
     * descriptors here and rebuilds its page list from them on restore.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}

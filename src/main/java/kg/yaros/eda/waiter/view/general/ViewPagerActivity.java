/*
 * Base for activities that show a growing trail of fragments in a ViewPager backed by
 * WaiterMainViewPagerAdapter. initViewPager must run first: it creates the adapter with one start
 * page and registers the activity as the page-change listener. Pushing a page discards every page
 * after the current one, appends the new one and scrolls to it. The index from onPageSelected is
 * kept until scrolling settles, and then that page's fragment is told to refresh if it implements
 * WaiterPagerEventListener.
 */
package kg.yaros.eda.waiter.view.general;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;

import com.commonsware.cwac.pager.PageDescriptor;

import java.util.ArrayList;

import kg.yaros.eda.waiter.view.waiter.adapters.WaiterMainViewPagerAdapter;
import kg.yaros.eda.waiter.view.waiter.fragments.WaiterPagerEventListener;

public abstract class ViewPagerActivity extends ActionBarActivity implements ViewPagerListener, ViewPager.OnPageChangeListener {
    // Layout.
    protected ViewPager vpViewPager;

    protected WaiterMainViewPagerAdapter pagerAdapter;

    private int page = -1;

    protected void initViewPager(int viewPagerId, PageDescriptor startFragmentDescriptor) {
        vpViewPager = (ViewPager) findViewById(viewPagerId);
        ArrayList<PageDescriptor> pageDescriptorList = new ArrayList<>();
        pageDescriptorList.add(startFragmentDescriptor);
        pagerAdapter = new WaiterMainViewPagerAdapter(getSupportFragmentManager(), pageDescriptorList);
        vpViewPager.setAdapter(pagerAdapter);

        vpViewPager.setOnPageChangeListener(this);
    }

    @Override
    public void pushFragment(String tag, String title, Class<? extends Fragment> fragmentClass, Bundle args) {
        // Example: with pages 0 to 3 and page 1 showing, pages 2 and 3 are cleared, the new page
        // lands at index 2 and setCurrentItem(2) scrolls to it.
        pagerAdapter.clearRange(vpViewPager.getCurrentItem() + 1, pagerAdapter.getCount() - 1);
        pagerAdapter.add(new WaiterMainViewPagerAdapter.CustomPageDescriptor(tag, title, fragmentClass, args));
        pagerAdapter.notifyDataSetChanged();
        vpViewPager.setCurrentItem(vpViewPager.getCurrentItem() + 1, true);
    }

    private Fragment findFragment(String tag) {
        Fragment fragment = null;

        for(Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f.getTag() != null && f.getTag().equals(tag)) {
                fragment = f;
                break;
            }
        }

        return fragment;
    }

    public Fragment getCurrentFragment() {
        return pagerAdapter.getCurrentFragment();
    }

    public Fragment getFragmentByTag(String tag) {
        return pagerAdapter.getFragmentByTag(tag);
    }

    public int getCurrentPosition() {
        return vpViewPager.getCurrentItem();
    }

    // PAGER CHANGE LISTENER

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        page = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // page stays -1 until the first selection, so nothing is refreshed before the user has
        // changed pages. Waiting for SCROLL_STATE_IDLE makes the refresh run once the swipe has
        // settled rather than during the drag.
        if (state == ViewPager.SCROLL_STATE_IDLE && page != -1) {
            Fragment fragment = pagerAdapter.getExistingFragment(page);

            if (fragment instanceof WaiterPagerEventListener) {
                ((WaiterPagerEventListener) fragment).updateView();
            }
        }
    }
}

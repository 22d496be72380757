/*
 * Pager adapter that builds each page's fragment from a page descriptor and remembers the
 * fragments it creates by their tag. createFragment instantiates the descriptor's fragment class
 * by reflection, gives it the descriptor's argument bundle and files it under the descriptor's tag
 * for getFragmentByTag. CustomPageDescriptor carries tag, title, fragment class and arguments, and
 * is parcelable so the descriptor list can be written and rebuilt. clearRange and clear remove
 * pages from the end backwards.
 */
package kg.yaros.eda.waiter.view.waiter.adapters;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.commonsware.cwac.pager.PageDescriptor;
import com.commonsware.cwac.pager.v4.ArrayPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WaiterMainViewPagerAdapter extends ArrayPagerAdapter<Fragment> {

    /**
     * Keyed by fragment tag; a later fragment with the same tag replaces the earlier entry.
     */
    Map<String, Fragment> fragmentTagMap = new HashMap<>();

    public WaiterMainViewPagerAdapter(FragmentManager fragmentManager, ArrayList<PageDescriptor> descriptors) {
        super(fragmentManager, descriptors);
    }

    /**
     * Both bounds are inclusive and removal runs from the top down, so the positions still to be
     * removed do not shift: clearRange(1, 3) removes 3, then 2, then 1. If startPos is greater
     * than stopPos, nothing is removed.
     */
    public void clearRange(int startPos, int stopPos) {
        for (int i = stopPos; i >= startPos; --i) {
            remove(i);
        }
    }

    public void clear() {
        while (getCount() > 0) {
            remove(getCount() - 1);
        }
    }

    @Override
    protected Fragment createFragment(PageDescriptor desc) {
        // Every descriptor passed to this adapter must be a CustomPageDescriptor, or this cast
        // throws ClassCastException.
        CustomPageDescriptor descriptor = (CustomPageDescriptor) desc;
        Fragment fragment = null;
        try {
            // newInstance needs an accessible no-argument constructor; when it fails, the cause is
            // rethrown as an IllegalStateException naming the class.
            fragment = descriptor.getFragmentClass().newInstance();
            fragment.setArguments(descriptor.getArgs());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot instantiate fragment: " + descriptor.getFragmentClass().getName()
                    + ". " + e.getMessage(), e);
        }
        fragmentTagMap.put(descriptor.getFragmentTag(), fragment);
        return fragment;
    }

    /**
     * Gives null for a tag with no fragment created by this adapter instance.
     */
    public Fragment getFragmentByTag(String tag) {
        return fragmentTagMap.get(tag);
    }

    public static class CustomPageDescriptor implements PageDescriptor {
        private String tag = null;
        private String title = null;
        private Class<? extends Fragment> fragmentClass;
        private Bundle args;

        /**
         * Fields are read in the same order writeToParcel writes them: tag, title, class name,
         * then the bundle.
         */
        private CustomPageDescriptor(Parcel in) throws ClassNotFoundException {
            this.tag = in.readString();
            this.title = in.readString();
            // The class is resolved from its name, so a name that no longer resolves throws
            // ClassNotFoundException, which CREATOR rethrows as IllegalStateException.
            this.fragmentClass = (Class<? extends Fragment>) Class.forName(in.readString());
            this.args = new Bundle();
            this.args.readFromParcel(in);
        }

        public CustomPageDescriptor(String tag, String title, Class<? extends Fragment> fragmentClass) {
            this.tag = tag;
            this.title = title;
            this.fragmentClass = fragmentClass;
            // A fresh empty bundle means pages built with this constructor still give
            // createFragment non-null arguments.
            this.args = new Bundle();
        }

        public CustomPageDescriptor(String tag, String title, Class<? extends Fragment> fragmentClass, Bundle args) {
            this.tag = tag;
            this.title = title;
            this.fragmentClass = fragmentClass;
            this.args = args;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tag);
            dest.writeString(this.title);
            dest.writeString(this.fragmentClass.getName());
            // args must be non-null here; the four-argument constructor and setArgs accept
            // whatever is passed.
            args.writeToParcel(dest, flags);
        }

        public static final Parcelable.Creator<CustomPageDescriptor> CREATOR = new Parcelable.Creator<CustomPageDescriptor>() {
            @Override
            public CustomPageDescriptor createFromParcel(Parcel source) {
                try {
                    return new CustomPageDescriptor(source);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public CustomPageDescriptor[] newArray(int size) {
                return new CustomPageDescriptor[size];
            }
        };

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getFragmentTag() {
            return tag;
        }

        public Class<? extends Fragment> getFragmentClass() {
            return fragmentClass;
        }

        public void setFragmentClass(Class<Fragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        public Bundle getArgs() {
            return args;
        }

        public void  setArgs(Bundle args) {
            this.args = args;
        }
    }
}

package kg.yaros.eda.waiter.view.general.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Base page with an Activity-like API: subclasses build their view in onCreatingView with
 * setContentView and findViewById, and can put their own view into the host's action bar.
 */
public class ActionBarFragment extends Fragment {

    private LayoutInflater inflater;
    private FrameLayout rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        rootView = new FrameLayout(inflater.getContext());
        onCreatingView(savedInstanceState);
        return rootView;
    }

    /**
     * Called from onCreateView once the root view exists.
     */
    public void onCreatingView(Bundle savedInstanceState) {
    }

    public void setContentView(int layoutResId) {
        inflater.inflate(layoutResId, rootView, true);
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    /**
     * The inflater given to onCreateView; it stays usable after the view is made.
     */
    public LayoutInflater getLayoutInflater() {
        return inflater;
    }

    /**
     * Shows view as the custom view of the host's support action bar. Does nothing once the
     * fragment is detached (it is called from delayed runnables) or when the host has no action bar.
     */
    protected void setCustomActionBarView(View view) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity == null) {
            return;
        }
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setCustomView(view);
        actionBar.setDisplayShowCustomEnabled(true);
    }

    protected void onBack() {
        getActivity().onBackPressed();
    }
}

/*
 * Shows the splash_screen layout as a plain support fragment with no state or logic of its own.
 */
package kg.yaros.eda.waiter.view.general.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kg.yaros.eda.waiter.R;

/**
 * Стартовый экран, убирается при добавлении первой страницы
 */
public class StartFragment extends Fragment {

    public StartFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.splash_screen, container, false);
    }
}
